/*
 * Shows the shared ScanConfig.resultBitmap and offers to view, crop and share, or print it.
 * Printing builds a PDF by hand in pdf(). The bitmap's pixels become compressed RGB bytes in an
 * image object, five objects are written in order with their byte offsets recorded for the
 * cross-reference table, and the finished file is saved in the print folder and passed to the
 * print framework through QrPrintAdapter.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.R;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

/**
 * Shows the saved code, ScanConfig.resultBitmap, and lets the user view it full size, crop and
 * share it, or print it.
 */
public class EditQRCode extends AppCompatActivity {

    Activity activity;
    ImageView resultImage;
    Button backButton, viewButton, cropShareButton, printButton;

    /**
     * Writes the bitmap as a one-page PDF into the print folder and hands it to the print
     * framework. Without a folder only a message is shown.
     */
    private void print() {
        String directory = PrintDirectoryHelper.getPrintDirectory(this);
        if (directory == null) {
            Toast.makeText(activity, R.string.print_no_folder, Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is appended straight onto the returned directory string, and the time in
        // milliseconds keeps the names of successive prints apart.
        String path = directory + "QR_code_" + System.currentTimeMillis() + ".pdf";
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(pdf(ScanConfig.resultBitmap));
        } catch (IOException e) {
            // On a write failure the method returns before the print framework is given the path
            // of an incomplete file.
            Toast.makeText(activity, R.string.print_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        printManager.print("QR code", new QrPrintAdapter(this, path), null);
    }

    /**
     * The bitmap as a one-page PDF of its size, written out directly: the page draws one image
     * XObject holding the bitmap's RGB bytes, Flate-compressed.
     */
    private static byte[] pdf(Bitmap bitmap) throws IOException {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] rgb = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            // Each ARGB int is split into its red, green and blue bytes, and alpha is dropped; for
            // example, 0xFF102030 gives 0x10, 0x20 and 0x30.
            rgb[3 * i] = (byte) (pixels[i] >> 16);
            rgb[3 * i + 1] = (byte) (pixels[i] >> 8);
            rgb[3 * i + 2] = (byte) pixels[i];
        }
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // The deflater is closed before image.size() is read below, so the compressed data is
        // complete and the /Length of object 4 counts every byte.
        try (DeflaterOutputStream deflated = new DeflaterOutputStream(image)) {
            deflated.write(rgb);
        }
        // The cm operator scales the unit square the image is drawn into up to w by h, so the
        // image fills the page, whose MediaBox is also w by h.
        String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
        // Entries are written as objects 1 to 5 in array order, and the references "2 0 R" to "5 0
        // R" depend on that order.
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h
                        + "] /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                        + " /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.size() + " >>\nstream\n",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // "0 6" covers object 0, the required free entry, plus the five objects.
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        write(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            // Records the byte offset where object i + 1 begins. Each entry is ten zero-padded
            // digits plus fixed text, 20 bytes with the newline, and Locale.ROOT keeps the digits
            // ASCII.
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.size()));
            write(pdf, (i + 1) + " 0 obj\n" + objects[i]);
            // The header of object 4 ends at "stream\n", so its compressed bytes and "endstream"
            // are written here, before "endobj".
            if (i == 3) {
                pdf.write(image.toByteArray(), 0, image.size());
                write(pdf, "\nendstream");
            }
            write(pdf, "\nendobj\n");
        }
        // startxref must give the offset of the "xref" keyword, which is the stream size just
        // before the table is written.
        int start = pdf.size();
        write(pdf, xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return pdf.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // content.length() serves as a byte count in object 5 only because every character written
        // here is ASCII.
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    private void setClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, QRImageActivity.class));
            }
        });
        cropShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, ShareAndCrop.class));
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                print();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_qrcode);
        activity = this;
        resultImage = findViewById(R.id.edit_result_image);
        backButton = findViewById(R.id.edit_back);
        viewButton = findViewById(R.id.edit_view);
        cropShareButton = findViewById(R.id.edit_crop_share);
        printButton = findViewById(R.id.edit_print);
        setClickListeners();
    }

    /**
     * Shown again on each return, since ShareAndCrop replaces the bitmap with its crop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resultImage.setImageBitmap(ScanConfig.resultBitmap);
    }
}
