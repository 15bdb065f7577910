package app.scanqrcode.generateqrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanqrcode.generateqrcode.activity.EntryActivity;
import app.scanqrcode.generateqrcode.activity.MainActivity;
import app.scanqrcode.generateqrcode.activity.RemoveAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String openedBy() {
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunOpensRemoveAds() {
        assertEquals(RemoveAdsActivity.class.getName(), openedBy());
    }

    @Test
    public void laterRunOpensMain() {
        QrPreferences.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(PrefKeys.firstRunActivity, false);
        assertEquals(MainActivity.class.getName(), openedBy());
    }
}
