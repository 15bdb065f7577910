/*
 * Hands an already-written file to the Android print framework. The framework calls onLayout
 * first: it reports one document whose page count is left unknown. Then onWrite copies the file at
 * filePath, byte for byte, into the descriptor the framework supplies. Both methods check the
 * cancellation signal and report their outcome through the callback they are given.
 */
package app.scanqrcode.generateqrcode.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class QrPrintAdapter extends PrintDocumentAdapter {
    Context context;
    /**
     * Path of the finished file to print. It is read only when onWrite runs, so the file must
     * exist by then.
     */
    String filePath;

    public QrPrintAdapter(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    public void onLayout(PrintAttributes printAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder("QR CODE");
        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
        // The second argument reports whether the layout changed. It is true whenever the new
        // attributes differ from the previous ones.
        callback.onLayoutFinished(builder.build(), !newAttributes.equals(printAttributes));
    }

    public void onWrite(PageRange[] pages, ParcelFileDescriptor descriptor, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(new File(this.filePath));
            outputStream = new FileOutputStream(descriptor.getFileDescriptor());
            // Copies in 16384-byte chunks. read returns how many bytes it actually filled, and
            // only that many are written on each pass.
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                // End of file (read returns -1) or a cancel ends the loop. Cancellation is checked
                // after each read and before the write, so a cancel drops the chunk just read.
                if (read < 0 || cancellationSignal.isCanceled()) {
                    if (cancellationSignal.isCanceled()) {
                        callback.onWriteCancelled();
                    } else {
                        // Reports all pages as written, because the whole file is copied whatever
                        // ranges were requested.
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    }
                    try {
                        inputStream.close();
                        outputStream.close();
                        return;
                    } catch (IOException closeException) {
                        Log.d("QRCodeExc", closeException.getMessage());
                        return;
                    }
                } else {
                    outputStream.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            // Any failure while opening or copying goes to onWriteFailed before the streams are
            // closed. Either stream may still be null if the failure happened before it was
            // opened.
            try {
                callback.onWriteFailed(e.getMessage());
                Log.d("QRCodePDF", e.getMessage());
                e.printStackTrace();
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeException) {
                Log.d("QRCodeExc", closeException.getMessage());
            }
        } catch (Throwable th) {
            // Throwables that are not Exceptions skip the callback. The streams opened so far are
            // closed and the throwable is rethrown to the framework.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeException) {
                Log.d("QRCodeExc", closeException.getMessage());
            }
            throw th;
        }
    }
}
