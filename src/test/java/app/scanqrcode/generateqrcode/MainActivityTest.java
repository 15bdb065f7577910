/*
 * Robolectric tests for MainActivity's three sections and its header entries. Each test builds the
 * activity through start, optionally with a fragmentVal extra made by section. shown reads which
 * section list is visible and also requires that index to match the fragValue saved in
 * QrPreferences. ScanConfig.isFlashOn is reset to false before and after every test; the last test
 * sets it to true and expects the remove-ads entry to be gone.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.HelpActivity;
import app.scanqrcode.generateqrcode.activity.MainActivity;
import app.scanqrcode.generateqrcode.activity.RemoveAdsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final QrPreferences prefs = QrPreferences.getInstance(RuntimeEnvironment.getApplication());
    private MainActivity main;

    @Before
    @After
    public void adsShown() {
        ScanConfig.isFlashOn = false;
    }

    private void start(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private Intent section(int value) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragmentVal", value);
    }

    /** Which of generate (0), history (1), templates (2) shows; it must also be the saved one. */
    private int shown() {
        int[] ids = {R.id.generate_list, R.id.history_list, R.id.main_template_container};
        // shown stays -1 when no list is visible and becomes -2 once a second list is visible, so
        // either case fails the comparison with a saved section index.
        int shown = -1;
        for (int i = 0; i < ids.length; i++) {
            if (main.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                shown = shown == -1 ? i : -2;
            }
        }
        assertEquals(shown, prefs.getIntOrNegative(PrefKeys.fragValue));
        return shown;
    }

    @Test
    public void sectionsSwitchAndEntriesOpenHelpAndRemoveAds() {
        start(section(1));
        assertEquals(1, shown());
        // The templates tab needs the main looper idled before its container holds its single
        // child view; the switch to the generate tab below is checked without idling.
        main.findViewById(R.id.tab_templates).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shown());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.main_template_container)).getChildCount());
        main.findViewById(R.id.tab_generate).performClick();
        assertEquals(0, shown());

        main.findViewById(R.id.main_info).performClick();
        assertEquals(HelpActivity.class.getName(), next(main));
        // With isFlashOn false the remove-ads entry is visible and opens RemoveAdsActivity.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_remove_ads).getVisibility());
        main.findViewById(R.id.main_remove_ads).performClick();
        assertEquals(RemoveAdsActivity.class.getName(), next(main));
    }

    @Test
    public void startSectionComesFromFragmentVal() {
        // No extra gives section 0, and an out-of-range value such as 7 also falls back to 0.
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(0, shown());
        start(section(2));
        assertEquals(2, shown());
        start(section(7));
        assertEquals(0, shown());
    }

    @Test
    public void removeAdsEntryHiddenWhenAdsRemoved() {
        ScanConfig.isFlashOn = true;
        start(section(0));
        assertEquals(View.GONE, main.findViewById(R.id.main_remove_ads).getVisibility());
    }
}
