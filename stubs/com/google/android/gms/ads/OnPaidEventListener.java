package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's listener told the paid value of an impression.
 */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
