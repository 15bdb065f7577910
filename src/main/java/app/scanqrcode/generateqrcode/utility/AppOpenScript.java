/*
 * Registers itself for activity lifecycle callbacks on construction, so creating one is enough to
 * start it. Only the start callback does work; the others are empty to satisfy the interface. On
 * each start, unless the removeAds preference is true, it begins a chain of loads at the first id.
 */
package app.scanqrcode.generateqrcode.utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * On each activity start, while ads are not removed, asks for an app-open ad with each id in turn
 * until one loads, and shows it.
 */
public class AppOpenScript implements Application.ActivityLifecycleCallbacks {
    private final String[] ids;

    public AppOpenScript(Application application, String[] ids) {
        this.ids = ids;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An unset preference reads as false, so ads run until a purchase saves the flag.
        if (!QrPreferences.getInstance(activity).getBoolean(PrefKeys.removeAds, false)) {
            load(activity, 0);
        }
    }

    /**
     * Tries ids[index]; a failure moves on to the next id.
     */
    private void load(Activity activity, int index) {
        // Stops the chain once every id has failed: with three ids that fail in turn, indexes 0, 1
        // and 2 are tried and index 3 returns. An empty array returns at once.
        if (index == ids.length) {
            return;
        }
        AppOpenAd.load(activity, ids[index], new AdLoadCallback<AppOpenAd>() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                Log.d("AppOpenScript", error.getMessage());
                load(activity, index + 1);
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
