// Stand-in for custom-qr-generator's QrFrameShape: shapes of the finder patterns' outer frames.
package com.github.alexzhirkevich.customqrgenerator.style

import android.graphics.Path
import android.graphics.RectF

/**
 * Shape of the frame round an eye: unless a shape says otherwise, the shape over the 7x7 modules
 * less the same shape over the inner 5x5.
 */
sealed class QrFrameShape {

    /** Adds the shape filling [box] to [path]. */
    internal abstract fun addTo(path: Path, box: RectF)

    /** Adds the frame filling the 7x7 modules of [box] to [path], which is filled even-odd. */
    internal open fun addFrame(path: Path, box: RectF) {
        addTo(path, box)
        val module = box.width() / 7
        addTo(path, RectF(box.left + module, box.top + module, box.right - module, box.bottom - module))
    }

    /** Square. */
    object Default : QrFrameShape() {
        override fun addTo(path: Path, box: RectF) = roundBox(path, box, 0f, 0f, 0f, 0f)
    }

    /** Circle. */
    object Circle : QrFrameShape() {
        override fun addTo(path: Path, box: RectF) = path.addOval(box, Path.Direction.CW)
    }

    /** Leaf: the top-left and bottom-right corners rounded by half the side, the others square. */
    object h_2 : QrFrameShape() {
        override fun addTo(path: Path, box: RectF) {
            val half = box.width() / 2
            roundBox(path, box, half, 0f, half, 0f)
        }
    }

    /**
     * Beads: a square with its corners rounded by [size] times half the side (1 is a circle). As a
     * frame it is drawn module by module, a bead for each of the 24 modules of the ring.
     */
    class a(private val size: Float) : QrFrameShape() {
        override fun addTo(path: Path, box: RectF) {
            val radius = size * box.width() / 2
            roundBox(path, box, radius, radius, radius, radius)
        }

        override fun addFrame(path: Path, box: RectF) {
            val module = box.width() / 7
            for (y in 0..6) {
                for (x in 0..6) {
                    if (x == 0 || x == 6 || y == 0 || y == 6) {
                        val left = box.left + x * module
                        val top = box.top + y * module
                        addTo(path, RectF(left, top, left + module, top + module))
                    }
                }
            }
        }
    }

    /** Square with its corners rounded by [radius] times the side. */
    class RoundCorners(private val radius: Float) : QrFrameShape() {
        override fun addTo(path: Path, box: RectF) {
            val r = radius * box.width()
            roundBox(path, box, r, r, r, r)
        }
    }

    /** Octagon: a square with its corners cut off straight, [radius] times the side along each edge. */
    class f_2(private val radius: Float) : QrFrameShape() {
        override fun addTo(path: Path, box: RectF) {
            val cut = radius * box.width()
            path.moveTo(box.left + cut, box.top)
            path.lineTo(box.right - cut, box.top)
            path.lineTo(box.right, box.top + cut)
            path.lineTo(box.right, box.bottom - cut)
            path.lineTo(box.right - cut, box.bottom)
            path.lineTo(box.left + cut, box.bottom)
            path.lineTo(box.left, box.bottom - cut)
            path.lineTo(box.left, box.top + cut)
            path.close()
        }
    }
}

/** Adds [box] to [path] with each corner rounded by the given radius in pixels (0 is square). */
internal fun roundBox(path: Path, box: RectF, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    path.addRoundRect(box, radii, Path.Direction.CW)
}

/** Adds [box] to [path] with the flagged corners rounded by [radius] in pixels and the others square. */
internal fun roundFlagged(
    path: Path, box: RectF, radius: Float, topLeft: Boolean, topRight: Boolean, bottomRight: Boolean, bottomLeft: Boolean
) = roundBox(
    path, box, if (topLeft) radius else 0f, if (topRight) radius else 0f,
    if (bottomRight) radius else 0f, if (bottomLeft) radius else 0f
)
