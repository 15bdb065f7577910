package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.R;

import java.io.FileOutputStream;
import java.io.IOException;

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
        String path = directory + "QR_code_" + System.currentTimeMillis() + ".pdf";
        Bitmap bitmap = ScanConfig.resultBitmap;
        PdfDocument document = new PdfDocument();
        PdfDocument.Page page = document.startPage(
                new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);
        try (FileOutputStream out = new FileOutputStream(path)) {
            document.writeTo(out);
        } catch (IOException e) {
            Toast.makeText(activity, R.string.print_failed, Toast.LENGTH_SHORT).show();
            return;
        } finally {
            document.close();
        }
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        printManager.print("QR code", new QrPrintAdapter(this, path), null);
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
