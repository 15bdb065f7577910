package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ads service's reward of a watched rewarded ad. Callers read nothing of it.
 */
public class RewardItem {
}
