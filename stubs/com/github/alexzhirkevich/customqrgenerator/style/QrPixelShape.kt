// Stand-in for custom-qr-generator's QrPixelShape: shapes of the data modules.
package com.github.alexzhirkevich.customqrgenerator.style

import android.graphics.Path
import android.graphics.RectF

/** Shape of one dark data module, drawn in its cell. */
sealed class QrPixelShape {

    /** Adds the shape filling [box] to [path]. */
    internal abstract fun addTo(path: Path, box: RectF)

    /** Square. */
    object Default : QrPixelShape() {
        override fun addTo(path: Path, box: RectF) = roundBox(path, box, 0f, 0f, 0f, 0f)
    }

    /** Diamond: corners at the middles of the cell's sides. */
    object Rhombus : QrPixelShape() {
        override fun addTo(path: Path, box: RectF) {
            path.moveTo(box.centerX(), box.top)
            path.lineTo(box.right, box.centerY())
            path.lineTo(box.centerX(), box.bottom)
            path.lineTo(box.left, box.centerY())
            path.close()
        }
    }

    /** Circle whose diameter is [size] times the cell, centred. */
    class Circle(private val size: Float) : QrPixelShape() {
        override fun addTo(path: Path, box: RectF) {
            path.addCircle(box.centerX(), box.centerY(), size * box.width() / 2, Path.Direction.CW)
        }
    }

    /** Square with the flagged corners rounded by [radius] times the side. */
    class RoundCorners(
        private val radius: Float,
        private val topLeft: Boolean,
        private val topRight: Boolean,
        private val bottomLeft: Boolean,
        private val bottomRight: Boolean
    ) : QrPixelShape() {
        override fun addTo(path: Path, box: RectF) =
            roundFlagged(path, box, radius * box.width(), topLeft, topRight, bottomRight, bottomLeft)
    }
}
