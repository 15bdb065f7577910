/*
 * Tests for the entry screen's start-up. It picks the language and main section from saved
 * preferences and sets the ScanConfig unlock flags from the saved time and the ads setting. It
 * also asks for app-open ads, which are logged under the "AppOpenScript" tag. Statics survive
 * between tests in one JVM, so freshProcess puts them back before and after each test.
 */
package app.scanqrcode.generateqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.EntryActivity;
import app.scanqrcode.generateqrcode.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    private final QrPreferences prefs = QrPreferences.getInstance(RuntimeEnvironment.getApplication());

    /** Statics as a new process has them. */
    @Before
    @After
    public void freshProcess() {
        // focusMode 1 is the locked state these tests start from, and isFlashOn false means ads
        // are shown.
        ScanConfig.focusMode = 1;
        ScanConfig.isFlashOn = false;
    }

    private EntryActivity start() {
        return Robolectric.buildActivity(EntryActivity.class).setup().get();
    }

    private List<String> appOpenRequests() {
        List<String> asked = new ArrayList<>();
        // Each load attempt logs one message under this tag, so the list gives the requests in
        // order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenScript")) {
            asked.add(item.msg);
        }
        return asked;
    }

    @Test
    public void laterRunOpensSavedSectionInSavedLanguage() {
        // Not a first run, section 1 saved, and the language written straight into the "qr_bar"
        // preferences file.
        prefs.putBoolean(PrefKeys.firstRunActivity, false);
        prefs.putInt(PrefKeys.fragValue, 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("qr_bar", 0).edit()
                .putString(PrefKeys.langKey, "fr").commit();
        EntryActivity entry = start();

        assertEquals("fr", entry.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen starts a task of its own, in place of the entry screen's.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // Building the main screen from the forwarded intent lets it see the saved section.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.history_list).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.generate_list).getVisibility());
        // The app-open ids, in MyApp's order, each asked once per activity start; none loads.
        List<String> asked = appOpenRequests();
        assertEquals("No fill for placeholder-app-open-1", asked.get(0));
        assertEquals("No fill for placeholder-app-open-2", asked.get(1));
        assertEquals("No fill for placeholder-app-open-3", asked.get(2));
        // Three ids asked at each of two activity starts, entry and main, make 3 × 2 = 6 requests.
        assertEquals(6, asked.size());
    }

    @Test
    public void templatesUnlockOnlyWithinSixMinutesOfSavedTime() {
        start();
        assertEquals("none saved: locked", 1, ScanConfig.focusMode);

        // 6 * 60_000 is 360000 ms, six minutes; saving a time 5 s later than that puts it inside
        // the window.
        prefs.putLong(PrefKeys.time, System.currentTimeMillis() - 6 * 60_000 + 5_000);
        start();
        assertEquals("5 min 55 s ago: unlocked", 0, ScanConfig.focusMode);

        // A time saved six minutes ago or earlier counts as outside the window.
        prefs.putLong(PrefKeys.time, System.currentTimeMillis() - 6 * 60_000);
        start();
        assertEquals("6 min ago: locked", 1, ScanConfig.focusMode);
    }

    @Test
    public void removedAdsHideAdsUnlockAllAndAskNoAppOpenAd() {
        prefs.putBoolean(PrefKeys.removeAds, true);
        // An hour-old time would lock the templates, yet the removed-ads setting still unlocks
        // them and sets isFlashOn.
        prefs.putLong(PrefKeys.time, System.currentTimeMillis() - 60 * 60_000);
        start();
        assertTrue(ScanConfig.isFlashOn);
        assertEquals(0, ScanConfig.focusMode);
        assertEquals(0, appOpenRequests().size());
    }
}
