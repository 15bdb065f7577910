package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's load callback: the loaded ad, or the error when none loads.
 */
public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);

    void onAdFailedToLoad(AdError error);
}
