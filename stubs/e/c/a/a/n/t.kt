// Stand-in for a styled QR code renderer library: the colours of a code.
package e.c.a.a.n

/** Colours of a code: [foregroundStyle] for its modules, frames and eyes, [backgroundStyle] behind. */
class t(internal val foregroundStyle: r, internal val backgroundStyle: r)
