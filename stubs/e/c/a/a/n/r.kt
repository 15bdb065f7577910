// Stand-in for a styled QR code renderer library: colours, solid or gradient.
package e.c.a.a.n

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/** A colour to fill with. */
sealed class r {

    /** A paint filling [area] in this colour. */
    internal abstract fun paint(area: RectF): Paint

    /** One ARGB colour. */
    class f_2(private val color: Int) : r() {
        override fun paint(area: RectF) = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = color }
    }

    /** Linear gradient from [start] to [end] across the area, along [direction]. */
    class c_2(private val start: Int, private val end: Int, private val direction: c_3) : r() {

        /** Direction of a gradient. */
        enum class c_3 {
            /** From the top-left corner to the bottom-right one. */
            RightDiagonal
        }

        override fun paint(area: RectF) = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.shader = when (direction) {
                c_3.RightDiagonal -> LinearGradient(
                    area.left, area.top, area.right, area.bottom, start, end, Shader.TileMode.CLAMP
                )
            }
        }
    }
}
