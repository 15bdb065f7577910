// Stand-in for custom-qr-generator's QrBallShape: shapes of the eyes (the finder patterns' inner
// 3x3).
package com.github.alexzhirkevich.customqrgenerator.style

import android.graphics.Path
import android.graphics.RectF

/** Shape of an eye, drawn over the inner 3x3 modules of a finder pattern. */
sealed class QrBallShape {

    /** Adds the shape filling [box] to [path]. */
    internal abstract fun addTo(path: Path, box: RectF)

    /** Square. */
    object Default : QrBallShape() {
        override fun addTo(path: Path, box: RectF) = roundBox(path, box, 0f, 0f, 0f, 0f)
    }

    /**
     * Round: a square with all corners rounded by [size] times half the side, so 1 is a circle.
     * (A circle narrower than the box would leave too wide a gap on the frame's diagonal for a
     * reader's finder check.)
     */
    class Circle(private val size: Float) : QrBallShape() {
        override fun addTo(path: Path, box: RectF) {
            val r = size * box.width() / 2
            roundBox(path, box, r, r, r, r)
        }
    }

    /** The shape of the frame [frame], in one piece. */
    class a(private val frame: QrFrameShape) : QrBallShape() {
        override fun addTo(path: Path, box: RectF) = frame.addTo(path, box)
    }

    /** Square with the flagged corners rounded by [radius] times the side. */
    class RoundCorners(
        private val radius: Float,
        private val topLeft: Boolean,
        private val topRight: Boolean,
        private val bottomLeft: Boolean,
        private val bottomRight: Boolean
    ) : QrBallShape() {

        /** All four corners rounded. */
        constructor(radius: Float) : this(radius, true, true, true, true)

        override fun addTo(path: Path, box: RectF) =
            roundFlagged(path, box, radius * box.width(), topLeft, topRight, bottomRight, bottomLeft)
    }
}
