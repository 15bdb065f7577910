// Stand-in for a styled QR code renderer library: the options of one render and their builder.
package e.c.a.a

import e.c.a.a.n.t
import e.c.a.a.n.u
import e.c.a.a.n.z

/** Size in pixels, quiet zone, colours, shapes and error correction of one render. */
class h_2 private constructor(
    internal val width: Int,
    internal val height: Int,
    internal val padding: Float,
    internal val colors: t,
    internal val shapes: u,
    internal val errorCorrection: g_2
) {

    /**
     * Builds the options of a [width] by [height] render. What is not set takes the default style
     * [z.a], no quiet zone and [g_2.Low].
     */
    class b_2(private val width: Int, private val height: Int) {
        private var padding = 0f
        private var colors = z.a.colors
        private var shapes = z.a.shapes
        private var errorCorrection = g_2.Low

        /** Quiet zone on each side, as a share of the image's shorter side. */
        fun e(padding: Float) = apply { this.padding = padding }

        /** Colours. */
        fun b(colors: t) = apply { this.colors = colors }

        /** Shapes. */
        fun c(shapes: u) = apply { this.shapes = shapes }

        /** Error correction. */
        fun d(errorCorrection: g_2) = apply { this.errorCorrection = errorCorrection }

        /** The options. */
        fun a() = h_2(width, height, padding, colors, shapes, errorCorrection)
    }
}
