// Stand-in for a styled QR code renderer library: the default style.
package e.c.a.a.n

/** Holds the default style. */
object z {

    /** Black square modules, frames and eyes on white. */
    val a: q = q(t(r.f_2(s.c(0xFF000000)), r.f_2(s.c(0xFFFFFFFF))), u(e0.c_2, v.d_2, o.d_2))
}
