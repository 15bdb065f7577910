// Stand-in for custom-qr-generator's QrCodeGenerator: the generator that draws a styled QR code.
package com.github.alexzhirkevich.customqrgenerator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.encoder.Encoder

/**
 * Draws QR codes in the colours and shapes of the options. The context and the thread policy are
 * not used; drawing runs on the calling thread.
 */
class QrCodeGenerator private constructor(context: Context, threads: ThreadPolicy) {

    /**
     * Encodes [data] with ZXing (UTF-8) and draws it on a new bitmap: the background, every dark
     * module in the dot shape, and each of the three finder patterns as a frame (its 7x7 ring) round
     * an eye (the inner 3x3), all in the foreground.
     * Modules are whole pixels, as many as fit inside the quiet zone; the code is centred.
     */
    fun generateQrCode(data: QrData, options: QrOptions): Bitmap {
        val matrix = Encoder.encode(
            data.text, options.errorCorrection.level, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        ).matrix
        val n = matrix.width
        val side = minOf(options.width, options.height)
        val cell = maxOf(1, ((side - 2 * options.padding * side) / n).toInt())
        val left = (options.width - cell * n) / 2f
        val top = (options.height - cell * n) / 2f
        val box = { x: Int, y: Int, modules: Int ->
            RectF(left + x * cell, top + y * cell, left + (x + modules) * cell, top + (y + modules) * cell)
        }
        val finders = listOf(0 to 0, n - 7 to 0, 0 to n - 7)
        val shapes = options.shapes

        val path = Path()
        for (y in 0 until n) {
            for (x in 0 until n) {
                if (matrix.get(x, y).toInt() == 1 && finders.none { (fx, fy) -> x - fx in 0..6 && y - fy in 0..6 }) {
                    shapes.darkPixel.addTo(path, box(x, y, 1))
                }
            }
        }
        val frames = Path().apply { fillType = Path.FillType.EVEN_ODD }
        for ((fx, fy) in finders) {
            shapes.frame.addFrame(frames, box(fx, fy, 7))
            shapes.ball.addTo(path, box(fx + 2, fy + 2, 3))
        }

        val bitmap = Bitmap.createBitmap(options.width, options.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val whole = RectF(0f, 0f, options.width.toFloat(), options.height.toFloat())
        canvas.drawRect(whole, options.colors.light.paint(whole))
        val foreground = options.colors.dark.paint(box(0, 0, n))
        canvas.drawPath(path, foreground)
        canvas.drawPath(frames, foreground)
        return bitmap
    }

    companion object {

        /** A generator for [context] under the thread policy [threads]. */
        operator fun invoke(context: Context, threads: ThreadPolicy) = QrCodeGenerator(context, threads)
    }
}
