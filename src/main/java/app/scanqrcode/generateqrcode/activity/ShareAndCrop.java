/*
 * Shows the bitmap held in ScanConfig.resultBitmap inside a crop view and shares whatever region
 * the user has cropped. The bitmap comes in and goes out through that static field. The screen
 * that opens this one must set it first, and the cropped result overwrites it for anything that
 * reads it later. Back closes the activity and leaves the shared bitmap unchanged.
 */
package app.scanqrcode.generateqrcode.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.utility.ActivityUtils;
import app.scanqrcode.generateqrcode.utility.AdManager;

import com.theartofdev.edmodo.cropper.CropImageView;

import common.ads.banner.size.AdSize;
import app.scanner.config.ScanConfig;

public class ShareAndCrop extends AppCompatActivity {
    CropImageView cropImageView;
    Button shareButton;
    ImageView backButton;
    RelativeLayout bannerAdsLayout;
    FrameLayout bannerAdsFrame;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_and_crop);
        // FLAG_SECURE: keep the screen out of screenshots and recents previews
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.cropImageView = findViewById(R.id.cropImageViewShare);
        this.shareButton = findViewById(R.id.share_crop);
        this.backButton = findViewById(R.id.editBackButtonFromQR);
        this.bannerAdsFrame = findViewById(R.id.bannerAdsFrame);
        this.bannerAdsLayout = findViewById(R.id.banner_ads_relative);

        // The banner loads only while ScanConfig.isFlashOn is false. Otherwise its layout is
        // hidden.
        if (!ScanConfig.isFlashOn){
            AdManager.getInstance().loadBanner(this, this.bannerAdsFrame, this.bannerAdsLayout, com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE, getResources().getString(R.string.banner_ad_unit_id_inline), AdSize.MEDIUM);
        } else {
            this.bannerAdsLayout.setVisibility(View.GONE);
        }
        // With no bitmap in the shared field the crop view stays empty, and the share handler
        // below guards against a null crop.
        if (ScanConfig.resultBitmap != null) {
            cropImageView.setImageBitmap(ScanConfig.resultBitmap);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The cropped bitmap replaces the shared field before it is shared. Reopening this
                // screen later therefore shows the cropped image, not the original.
                if (cropImageView.getCroppedImage() != null) {
                    ScanConfig.resultBitmap = cropImageView.getCroppedImage();
                    ActivityUtils.shareImage(ShareAndCrop.this, ScanConfig.resultBitmap);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ShareAndCrop.this.finish();
            }
        });
    }
}
