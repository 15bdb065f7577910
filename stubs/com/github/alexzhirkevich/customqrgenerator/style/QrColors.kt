// Stand-in for custom-qr-generator's QrColors: the colours of a code.
package com.github.alexzhirkevich.customqrgenerator.style

/** Colours of a code: [dark] for its modules, frames and eyes, [light] behind. */
class QrColors(internal val dark: QrColor, internal val light: QrColor)
