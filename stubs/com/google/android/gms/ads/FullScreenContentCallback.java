package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's full-screen ad callback: onAdShowedFullScreenContent when shown,
 * onAdImpression when counted, onAdDismissedFullScreenContent when dismissed,
 * onAdFailedToShowFullScreenContent when it could not show. All do nothing by default.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
