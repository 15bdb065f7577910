// Stand-in for custom-qr-generator's QrColors: the colours of a code.
package com.github.alexzhirkevich.customqrgenerator.style

/** Colours of a code: [foregroundStyle] for its modules, frames and eyes, [backgroundStyle] behind. */
class QrColors(internal val foregroundStyle: QrColor, internal val backgroundStyle: QrColor)
