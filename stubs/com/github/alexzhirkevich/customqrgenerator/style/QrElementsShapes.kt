// Stand-in for custom-qr-generator's QrElementsShapes: the shapes of a code.
package com.github.alexzhirkevich.customqrgenerator.style

/** Shapes of a code: the eyes' [frame]s, the [eyeShape] inside them and the data modules' [dotShapeStyle]. */
class QrElementsShapes(internal val frame: QrFrameShape, internal val eyeShape: QrBallShape, internal val dotShapeStyle: QrPixelShape)
