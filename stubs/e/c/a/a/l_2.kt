// Stand-in for a styled QR code renderer library: the thread policy of a generator.
package e.c.a.a

/** How many threads a generator may draw with. The stand-in keeps it and draws on one thread. */
enum class l_2 { SingleThread, DoubleThread, QuadThread }
