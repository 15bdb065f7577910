package app.scanqrcode.generateqrcode.utility;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens one screen from another with the given transition.
 */
public class ActivityNavigator {
    private static final ActivityNavigator instance = new ActivityNavigator();

    public static ActivityNavigator getInstance() {
        return instance;
    }

    /**
     * Starts target, applies the enter and exit animations, and finishes the current screen when
     * finishCurrent is true.
     */
    public void openActivity(Activity activity, Class<?> target, boolean finishCurrent, int enterAnim, int exitAnim) {
        activity.startActivity(new Intent(activity, target));
        activity.overridePendingTransition(enterAnim, exitAnim);
        if (finishCurrent) {
            activity.finish();
        }
    }
}
