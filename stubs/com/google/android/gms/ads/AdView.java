package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads service's banner view. The stand-in service has no ads: every load answers
 * "no fill".
 */
public class AdView extends View {

    private AdView(Context context) {
        super(context);
    }

    public static void load(Context context, AdSize size, String adUnitId, AdLoadCallback<AdView> callback) {
        callback.onAdFailedToLoad(new AdError("No fill for " + adUnitId));
    }
}
