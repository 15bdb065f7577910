// Stand-in for a styled QR code renderer library: the data a code holds.
package e.c.a.a

/** What a code holds. */
sealed class f_2(internal val text: String) {

    /** Plain text, encoded as it is. */
    class m_2(text: String) : f_2(text)
}
