// Stand-in for a scanner library's barcode format list: the formats the app generates.
package e.d.d;

import com.google.zxing.BarcodeFormat;

/**
 * A barcode format, each naming the ZXing format that encodes it.
 */
public enum a {
    QR_CODE(BarcodeFormat.QR_CODE),
    CODE_128(BarcodeFormat.CODE_128);

    private final BarcodeFormat format;

    a(BarcodeFormat format) {
        this.format = format;
    }

    /**
     * The ZXing format, for its writers.
     */
    public BarcodeFormat getFormat() {
        return format;
    }
}
