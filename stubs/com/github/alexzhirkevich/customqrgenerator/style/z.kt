// The custom-qr-generator stand-in's own holder of its default style.
package com.github.alexzhirkevich.customqrgenerator.style

/** Holds the default style. */
object z {

    /** Black square modules, frames and eyes on white. */
    val a: q = q(QrColors(QrColor.Solid(Color(0xFF000000)), QrColor.Solid(Color(0xFFFFFFFF))), QrElementsShapes(QrPixelShape.Default, QrBallShape.Default, QrFrameShape.Default))
}
