/*
 * Handles the reward being earned: it closes the unlock dialog, shows the congratulations dialog
 * through the fragment, and records a rewarded-format event with AdEventTracker.
 */
package app.scanqrcode.generateqrcode.template;

import app.ads.events.model.AdFormat;
import app.scanqrcode.generateqrcode.analytics.AdEventTracker;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {
    final WatchAdClickListener watchAdClickListener;

    RewardEarnedListener(WatchAdClickListener watchAdClickListener) {
        this.watchAdClickListener = watchAdClickListener;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        watchAdClickListener.dialog.dismiss();
        // That dialog also stores the current time under PrefKeys.time and, once closed, moves the
        // user on to the next screen.
        watchAdClickListener.templateFragment.showCongratulationsDialog(watchAdClickListener.activity, watchAdClickListener.context);
        AdEventTracker.trackEvent(AdFormat.REWARDED, watchAdClickListener.templateFragment.context);
    }
}
