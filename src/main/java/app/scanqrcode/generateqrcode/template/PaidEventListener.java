/*
 * Logs each paid-event value the rewarded ad reports to Firebase Analytics as a
 * "paid_ad_impressions" event, taking the analytics context from the fragment held by the
 * WatchAdClickListener that registered it.
 */
package app.scanqrcode.generateqrcode.template;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

class PaidEventListener implements OnPaidEventListener {
    final WatchAdClickListener watchAdClickListener;

    PaidEventListener(WatchAdClickListener watchAdClickListener) {
        this.watchAdClickListener = watchAdClickListener;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("currency", adValue.getCurrencyCode());
            bundle.putString("precision", String.valueOf(adValue.getPrecisionType()));
            // valueMicros is in millionths of the currency unit, so 25000 means 0.025; precision
            // and value are both sent as strings.
            bundle.putString("valueMicros", String.valueOf(adValue.getValueMicros()));
            FirebaseAnalytics.getInstance(watchAdClickListener.templateFragment.context).logEvent("paid_ad_impressions", bundle);
        } catch (Exception e) {
        }
    }
}
