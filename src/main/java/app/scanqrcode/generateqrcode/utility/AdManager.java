package app.scanqrcode.generateqrcode.utility;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import common.ads.banner.size.AdSize;

/**
 * Loads the interstitial, rewarded and banner ads through the ads service.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static final AdManager instance = new AdManager();

    /**
     * The loaded rewarded ad; null while none has loaded.
     */
    public RewardedAd rewardedAd;

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Loads an interstitial and shows it as soon as it loads.
     */
    public void showInterstitial(Activity activity, String id) {
        InterstitialAd.load(activity, id, new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                Log.d(TAG, "interstitial: " + error.getMessage());
            }
        });
    }

    /**
     * Loads a rewarded ad into rewardedAd; the watch-ad button shows it later.
     */
    public void showRewarded(Activity activity, String id) {
        RewardedAd.load(activity, id, new AdLoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                Log.d(TAG, "rewarded: " + error.getMessage());
            }
        });
    }

    /**
     * Loads a banner of the given size into frame and shows layout; when none loads, layout is
     * hidden.
     */
    public void loadBanner(Context context, FrameLayout frame, View layout, com.google.android.gms.ads.AdSize size, String id, AdSize type) {
        AdView.load(context, size, id, new AdLoadCallback<AdView>() {
            @Override
            public void onAdLoaded(AdView ad) {
                frame.removeAllViews();
                frame.addView(ad);
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                layout.setVisibility(View.GONE);
                Log.d(TAG, type + " banner: " + error.getMessage());
            }
        });
    }

    public void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
