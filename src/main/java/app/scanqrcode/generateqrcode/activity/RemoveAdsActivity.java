package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.R;

import com.android.billingclient.api.BillingClient;

/**
 * Offers the purchase that removes ads. EntryActivity opens it on the first run; closing it then
 * leads on to MainActivity with the intro over it.
 */
public class RemoveAdsActivity extends AppCompatActivity {

    static final String PRODUCT_ID = "remove_ads";

    Activity activity;
    Button buyButton, closeButton;

    /**
     * A purchase saves PrefKeys.removeAds and turns ads off as EntryActivity does on later runs;
     * an unpaid answer changes nothing.
     */
    private void buy() {
        BillingClient.purchase(activity, PRODUCT_ID, new BillingClient.Listener() {
            @Override
            public void onPurchaseResult(boolean purchased) {
                if (purchased) {
                    QrPreferences.getInstance(activity).putBoolean(PrefKeys.removeAds, true);
                    ScanConfig.isFlashOn = true;
                    ScanConfig.focusMode = 0;
                    Toast.makeText(activity, R.string.purchase_done, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, R.string.purchase_not_done, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * On the first run (firstRunActivity true or absent) this records that it is over and opens
     * MainActivity, then SlideActivity over it; otherwise it just closes.
     */
    private void close() {
        QrPreferences prefs = QrPreferences.getInstance(activity);
        if (prefs.getBoolean(PrefKeys.firstRunActivity, true)) {
            prefs.putBoolean(PrefKeys.firstRunActivity, false);
            startActivity(new Intent(activity, MainActivity.class));
            startActivity(new Intent(activity, SlideActivity.class));
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        activity = this;
        buyButton = findViewById(R.id.remove_ads_buy);
        closeButton = findViewById(R.id.remove_ads_close);

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }
}
