// Stand-in for custom-qr-generator's default style.
package com.github.alexzhirkevich.customqrgenerator.style

/** Holds the default style. */
object z {

    /** Black square modules, frames and eyes on white. */
    val a: q = q(QrColors(QrColor.Solid(Color(0xFF000000)), QrColor.Solid(Color(0xFFFFFFFF))), QrElementsShapes(QrFrameShape.Default, QrBallShape.Default, QrPixelShape.Default))
}
