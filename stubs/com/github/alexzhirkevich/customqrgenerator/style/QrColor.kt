// Stand-in for custom-qr-generator's QrColor: colours, solid or gradient.
package com.github.alexzhirkevich.customqrgenerator.style

import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/** A colour to fill with. */
sealed class QrColor {

    /** A paint filling [area] in this colour. */
    internal abstract fun paint(area: RectF): Paint

    /** One ARGB colour. */
    class Solid(private val color: Int) : QrColor() {
        override fun paint(area: RectF) = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = color }
    }

    /** Linear gradient from [start] to [end] across the area, along [direction]. */
    class LinearGradient(private val start: Int, private val end: Int, private val direction: Orientation) : QrColor() {

        /** Direction of a gradient. */
        enum class Orientation {
            /** From the top-left corner to the bottom-right one. */
            RightDiagonal
        }

        override fun paint(area: RectF) = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.shader = when (direction) {
                Orientation.RightDiagonal -> android.graphics.LinearGradient(
                    area.left, area.top, area.right, area.bottom, start, end, Shader.TileMode.CLAMP
                )
            }
        }
    }
}
