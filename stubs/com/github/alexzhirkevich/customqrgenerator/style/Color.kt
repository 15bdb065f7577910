// Stand-in for custom-qr-generator's Color: a colour helper.
package com.github.alexzhirkevich.customqrgenerator.style

/** The ARGB colour int of [argb], written as a long such as 0xFF000000. */
fun Color(argb: Long): Int = argb.toInt()
