// Stand-in for a styled QR code renderer library: error correction levels.
package e.c.a.a

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Error correction of a code, as ZXing's level. Low, ZXing's own default, is the builder's default. */
enum class g_2(internal val level: ErrorCorrectionLevel) {
    Low(ErrorCorrectionLevel.L),
    High(ErrorCorrectionLevel.H)
}
