// Stand-in for a custom-qr-generator style type: a style, colours with shapes.
package com.github.alexzhirkevich.customqrgenerator.style

/** A style: [colors] and [shapes] together. */
class q(internal val colors: QrColors, internal val shapes: QrElementsShapes)
