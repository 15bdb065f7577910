// Stand-in for custom-qr-generator's QrElementsShapes: the shapes of a code.
package com.github.alexzhirkevich.customqrgenerator.style

/** Shapes of a code: the data modules' [darkPixel], the eyes' [ball] and the [frame] round each. */
class QrElementsShapes(internal val darkPixel: QrPixelShape, internal val ball: QrBallShape, internal val frame: QrFrameShape)
