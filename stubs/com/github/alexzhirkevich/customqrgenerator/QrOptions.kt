// Stand-in for custom-qr-generator's QrOptions: the options of one render and their builder.
package com.github.alexzhirkevich.customqrgenerator

import com.github.alexzhirkevich.customqrgenerator.style.QrColors
import com.github.alexzhirkevich.customqrgenerator.style.QrElementsShapes
import com.github.alexzhirkevich.customqrgenerator.style.z

/** Size in pixels, quiet zone, colours, shapes and error correction of one render. */
class QrOptions private constructor(
    internal val width: Int,
    internal val height: Int,
    internal val padding: Float,
    internal val colors: QrColors,
    internal val shapes: QrElementsShapes,
    internal val errorCorrection: QrErrorCorrectionLevel
) {

    /**
     * Builds the options of a [width] by [height] render. What is not set takes the default style
     * [z.a], no quiet zone and [QrErrorCorrectionLevel.Low].
     */
    class Builder(private val width: Int, private val height: Int) {
        private var padding = 0f
        private var colors = z.a.colors
        private var shapes = z.a.shapes
        private var errorCorrection = QrErrorCorrectionLevel.Low

        /** Quiet zone on each side, as a share of the image's shorter side. */
        fun setPadding(padding: Float) = apply { this.padding = padding }

        /** Colours. */
        fun setColors(colors: QrColors) = apply { this.colors = colors }

        /** Shapes. */
        fun setShapes(shapes: QrElementsShapes) = apply { this.shapes = shapes }

        /** Error correction. */
        fun setErrorCorrectionLevel(errorCorrection: QrErrorCorrectionLevel) = apply { this.errorCorrection = errorCorrection }

        /** The options. */
        fun build() = QrOptions(width, height, padding, colors, shapes, errorCorrection)
    }
}
