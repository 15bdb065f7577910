package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for the store's billing service. Nothing is bought through it: it answers unpaid unless
 * a test has set it to paid.
 */
public final class BillingClient {
    private static boolean purchased;

    public interface Listener {
        void onPurchaseResult(boolean purchased);
    }

    private BillingClient() {
    }

    /**
     * Only tests call this: true makes the store answer paid from then on.
     */
    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }

    /**
     * Answers the listener at once with whether the product counts as paid.
     */
    public static void purchase(Activity activity, String productId, Listener listener) {
        listener.onPurchaseResult(purchased);
    }
}
