/*
 * Viewer for the bitmap held in ScanConfig.resultBitmap, which must be set before this screen
 * opens. The bitmap is shown in one of two ImageViews chosen by ScanConfig.scanMode. A
 * medium-rectangle banner loads unless ScanConfig.isFlashOn is set. The back button just finishes
 * the screen.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.utility.AdManager;

import androidx.appcompat.app.AppCompatActivity;


import common.ads.banner.size.AdSize;

public class QRImageActivity extends AppCompatActivity {

    ImageView finalImage, editBackButton, finalImageEditor;
    Activity activity;
    private Context context;
    RelativeLayout bannerLayout;
    FrameLayout bannerFrame;

    private void showQrImage(){

        if(!ScanConfig.isFlashOn){
            // This passes both the Play services size and the library's AdSize.MEDIUM. With the
            // flag set, GONE frees the banner's space rather than leaving a blank gap.
            AdManager.getInstance().loadBanner(context,bannerFrame,bannerLayout, com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE,getResources().getString(R.string.banner_ad_unit_id_inline), AdSize.MEDIUM);
        }
        else
            bannerLayout.setVisibility(View.GONE);


        // Only scanMode 1 uses finalImageEditor; any other value, such as 0, falls to finalImage.
        // Each branch hides the other view, so exactly one shows the bitmap.
        if(ScanConfig.scanMode == 1){

            finalImage.setVisibility(View.GONE);


            finalImageEditor.setVisibility(View.VISIBLE);
            finalImageEditor.setImageBitmap(ScanConfig.resultBitmap);

        }
        else{

            finalImageEditor.setVisibility(View.GONE);

            finalImage.setVisibility(View.VISIBLE);
            finalImage.setImageBitmap(ScanConfig.resultBitmap);


        }
    }

    private void setClickListeners(){

        editBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

    }

    private void initContext(){

        activity = this;
        context = getApplicationContext();

    }

    private void findViews(){

        finalImage = findViewById(R.id.finalImage);
        finalImageEditor = findViewById(R.id.finalImageEditor);

        editBackButton = findViewById(R.id.editBackButtonFromQR);


        bannerFrame = findViewById(R.id.bannerAdsFrame);
        bannerLayout = findViewById(R.id.banner_ads_relative);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrimage);

        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // showQrImage needs context and every view, so it runs only after initContext and
        // findViews.
        initContext();
        findViews();

        showQrImage();

        setClickListeners();

    }
}
