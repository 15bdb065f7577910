/*
 * Handles the watch-ad button of the unlock dialog. When AdManager holds a loaded rewarded ad, it
 * shows the ad and attaches the reward, full-screen and paid-event listeners, each of which reads
 * this object's fields. Otherwise it closes the dialog, logs RewardedStatus "no" and opens the
 * fragment's failure dialog.
 */
package app.scanqrcode.generateqrcode.template;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.scanqrcode.generateqrcode.utility.AdManager;

import com.google.firebase.analytics.FirebaseAnalytics;

class WatchAdClickListener implements View.OnClickListener {
    final TemplateFragment templateFragment;
    final Activity activity;
    final AlertDialog dialog;
    /**
     * context is the fragment's application context; activity hosts the ad and both follow-up
     * dialogs.
     */
    final Context context;

    WatchAdClickListener(TemplateFragment templateFragment, Activity activity, AlertDialog dialog, Context context) {
        this.templateFragment = templateFragment;
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;

    }

    @Override
    public void onClick(View view) {
        if (AdManager.getInstance().rewardedAd != null) {
            AdManager.getInstance().rewardedAd.show(activity, new RewardEarnedListener(this));

            AdManager.getInstance().rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(this));

            AdManager.getInstance().rewardedAd.setOnPaidEventListener(new PaidEventListener(this));

        } else {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("status", "no");
            try {
                // Logging failures are ignored, so the failure dialog still appears.
                FirebaseAnalytics.getInstance(templateFragment.context).logEvent("RewardedStatus", bundle);
            } catch (Exception e) {
            }

            templateFragment.showNoDialog(activity, context);
        }
    }
}
