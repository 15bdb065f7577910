// Stand-in for a styled QR code renderer library: a style, colours with shapes.
package e.c.a.a.n

/** A style: [colors] and [shapes] together. */
class q(internal val colors: t, internal val shapes: u)
