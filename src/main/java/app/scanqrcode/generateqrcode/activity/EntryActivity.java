/*
 * Launch screen with no layout of its own. It applies a saved language and sets shared ScanConfig
 * flags from the elapsed time and the ad-removal choice. It then starts two ad formats and hands
 * off to RemoveAdsActivity on a first run, or to MainActivity otherwise. The static flags it
 * writes, such as isFlashOn, are read by later screens to hide their ad views.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.scanner.config.ScanConfig;
import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.utility.ActivityNavigator;
import app.scanqrcode.generateqrcode.utility.ActivityUtils;
import app.scanqrcode.generateqrcode.utility.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

public class EntryActivity extends AppCompatActivity {

    private Context context;
    Activity activity;
    boolean adsRemoved;
    Date lastOpenedDate;
    SharedPreferences prefs;



    /**
     * Both preference values are read through QrPreferences, so context must already be set. The
     * raw prefs handle only tests whether each key exists. Any exception in the time step is
     * swallowed and leaves focusMode as it was.
     */
    private void checkRecentLaunch(){

        prefs = getSharedPreferences("qr_bar", Context.MODE_PRIVATE);

        if(prefs.contains(PrefKeys.langKey))
            ActivityUtils.setLanguage(this,QrPreferences.getInstance(context).getString(PrefKeys.langKey));

        try {

            if (!(adsRemoved)) {
                if (prefs.contains(PrefKeys.time)) {
                    lastOpenedDate = new Date(QrPreferences.getInstance(context).getLong(PrefKeys.time));
                    // minutes elapsed since the stored time
                    long mins = ((new Date(System.currentTimeMillis()).getTime()) - (lastOpenedDate.getTime())) / 1000 / 60;
                    // Integer division truncates, so 5 min 59 s gives 5 and takes the else branch.
                    // A stored time 10 minutes old gives focusMode 1; one 3 minutes old gives 0.
                    if (mins > 5) {
                        ScanConfig.focusMode = 1;
                    } else {
                        ScanConfig.focusMode = 0;
                    }
                }
            }

        } catch (Exception ignored) { }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        // This is set before checkRecentLaunch, which reads through it.
        context = getApplicationContext();
        super.onCreate(savedInstanceState);
        checkRecentLaunch();
        ScanConfig.isTorchOn = true;
        ScanConfig.isAutoFocus = true;
        AdManager.getInstance().showInterstitial(this,getResources().getString(R.string.InterstitialOnCreateBottom));
        AdManager.getInstance().showRewarded(this,getResources().getString(R.string.rewarded));
        boolean firstRun = QrPreferences.getInstance(this).getBoolean(PrefKeys.firstRunActivity, true);
        adsRemoved = QrPreferences.getInstance(this).getBoolean(PrefKeys.removeAds, false);
        // This runs after checkRecentLaunch, so with ads removed focusMode ends as 0 whatever the
        // elapsed time gave.
        if (adsRemoved){
            ScanConfig.isFlashOn = true; // set flash as On if ads are removed
            ScanConfig.focusMode = 0;
        }
        // The default of true treats a missing key as a first run. A failure to open
        // RemoveAdsActivity is ignored and nothing else starts.
        if (firstRun) {
            try {
                ActivityNavigator.getInstance().openActivity(this, RemoveAdsActivity.class, true, 0, 0);
            } catch (Exception ignored) {
            }
        }
        else{
            int fragmentVal = (QrPreferences.getInstance(context).getIntOrNegative(PrefKeys.fragValue));
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("fragmentVal",fragmentVal);
            // CLEAR_TASK with NEW_TASK wipes the current task, this screen included, so Back from
            // MainActivity cannot return here.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }

    }
}
