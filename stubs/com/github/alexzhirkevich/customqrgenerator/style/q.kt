// The custom-qr-generator stand-in's own style type: colours with shapes.
package com.github.alexzhirkevich.customqrgenerator.style

/** A style: [colors] and [shapes] together. */
class q(internal val colors: QrColors, internal val shapes: QrElementsShapes)
