package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for the ads service's app-open ad. The stand-in service has no ads: every load answers
 * "no fill", so no instance is ever made.
 */
public class AppOpenAd {

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdLoadCallback<AppOpenAd> callback) {
        callback.onAdFailedToLoad(new AdError("No fill for " + adUnitId));
    }

    /**
     * A stand-in ad has no content to put on screen.
     */
    public void show(Activity activity) {
    }
}
