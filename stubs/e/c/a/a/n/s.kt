// Stand-in for a styled QR code renderer library: colour helpers.
package e.c.a.a.n

/** Colour helpers. */
object s {

    /** The ARGB colour int of [argb], written as a long such as 0xFF000000. */
    fun c(argb: Long): Int = argb.toInt()
}
