/*
 * Turns the rewarded ad's full-screen lifecycle events into feedback through the fragment and
 * AdManager, reading the fragment, activity, dialog and context from the WatchAdClickListener that
 * registered this callback.
 */
package app.scanqrcode.generateqrcode.template;

import android.os.Bundle;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.utility.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Every callback here shows the same R.string.rewarded message. Only the failure path also opens
 * the failure dialog, and only onAdShowedFullScreenContent() logs RewardedStatus "yes".
 */
class RewardedAdCallback extends FullScreenContentCallback {
    final WatchAdClickListener watchAdClickListener;

    RewardedAdCallback(WatchAdClickListener watchAdClickListener) {
        this.watchAdClickListener = watchAdClickListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Closes the unlock dialog when the ad is closed; RewardEarnedListener also dismisses this
        // same dialog, and a second dismiss() on a closed dialog does nothing.
        watchAdClickListener.dialog.dismiss();
        AdManager.getInstance().showMessage(watchAdClickListener.templateFragment.context, watchAdClickListener.templateFragment.context.getResources().getString(R.string.rewarded));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // The unlock dialog is left open here, and the failure dialog is shown over it.
        watchAdClickListener.templateFragment.showNoDialog(watchAdClickListener.activity, watchAdClickListener.context);
        AdManager.getInstance().showMessage(watchAdClickListener.templateFragment.context, watchAdClickListener.templateFragment.context.getResources().getString(R.string.rewarded));

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // Reads the string through the activity's resources rather than the context; both resolve
        // the same resource id.
        AdManager.getInstance().showMessage(watchAdClickListener.templateFragment.context, watchAdClickListener.templateFragment.activity.getResources().getString(R.string.rewarded));

    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // A logging failure is swallowed, so the message below is still shown.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("status", "yes");
            FirebaseAnalytics.getInstance(watchAdClickListener.templateFragment.context).logEvent("RewardedStatus", bundle);
        } catch (Exception e) {
        }

        AdManager.getInstance().showMessage(watchAdClickListener.templateFragment.context, watchAdClickListener.templateFragment.context.getResources().getString(R.string.rewarded));

    }
}
