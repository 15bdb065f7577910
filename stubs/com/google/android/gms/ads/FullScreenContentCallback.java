package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's full-screen ad callback: e() shown, d() clicked or counted, b()
 * dismissed, onAdFailedToShowFullScreenContent when it could not show. All do nothing by default.
 */
public abstract class FullScreenContentCallback {
    public void b() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
