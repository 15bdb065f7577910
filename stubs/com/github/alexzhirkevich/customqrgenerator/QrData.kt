// Stand-in for custom-qr-generator's QrData: the data a code holds.
package com.github.alexzhirkevich.customqrgenerator

/** What a code holds. */
sealed class QrData(internal val text: String) {

    /** Plain text, encoded as it is. */
    class Text(text: String) : QrData(text)
}
