// Stand-in for a styled QR code renderer library: the shapes of a code.
package e.c.a.a.n

/** Shapes of a code: the eyes' [frame]s, the [eyeShape] inside them and the data modules' [dotShapeStyle]. */
class u(internal val frame: e0, internal val eyeShape: v, internal val dotShapeStyle: o)
