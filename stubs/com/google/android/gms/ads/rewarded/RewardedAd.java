package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for the ads service's rewarded ad. The stand-in service has no ads: every load answers
 * "no fill". Only a test makes a loaded one, with the public constructor.
 */
public class RewardedAd {
    private FullScreenContentCallback callback;

    public RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdLoadCallback<RewardedAd> callback) {
        callback.onAdFailedToLoad(new AdError("No fill for " + adUnitId));
    }

    /**
     * Plays the ad to its end as a watched ad does: shown, reward earned, then closed. It plays on
     * the main looper after the current work, so a callback set right after show() is told.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            listener.onUserEarnedReward(new RewardItem());
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * A stand-in ad is never paid for, so the listener is never told anything.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }
}
