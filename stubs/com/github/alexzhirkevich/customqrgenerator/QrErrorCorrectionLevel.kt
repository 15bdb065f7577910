// Stand-in for custom-qr-generator's QrErrorCorrectionLevel: error correction levels.
package com.github.alexzhirkevich.customqrgenerator

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Error correction of a code, as ZXing's level. Low, ZXing's own default, is the builder's default. */
enum class QrErrorCorrectionLevel(internal val level: ErrorCorrectionLevel) {
    Low(ErrorCorrectionLevel.L),
    High(ErrorCorrectionLevel.H)
}
