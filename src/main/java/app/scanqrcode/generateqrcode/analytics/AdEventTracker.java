package app.scanqrcode.generateqrcode.analytics;

import android.content.Context;
import android.os.Bundle;

import app.ads.events.model.AdFormat;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports ad events to Firebase as ad_event, with the format in ad_format.
 */
public class AdEventTracker {

    public static void trackEvent(AdFormat format, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_format", format.name());
        FirebaseAnalytics.getInstance(context).logEvent("ad_event", bundle);
    }
}
