/*
 * Robolectric tests for the buy and close buttons of RemoveAdsActivity, on a first run and on a
 * later run. BillingClient.setPurchasedForTest decides whether a buy counts as completed; it and
 * ScanConfig.isFlashOn are reset to the unpaid state before and after each test. A completed buy
 * must save removeAds and set isFlashOn, while a failed one changes neither. Close saves that the
 * first run is over; on the first run it opens MainActivity and the intro, and on a later run it
 * starts nothing.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.EntryActivity;
import app.scanqrcode.generateqrcode.activity.MainActivity;
import app.scanqrcode.generateqrcode.activity.RemoveAdsActivity;
import app.scanqrcode.generateqrcode.activity.SlideActivity;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    private final QrPreferences prefs = QrPreferences.getInstance(RuntimeEnvironment.getApplication());

    @Before
    @After
    public void unpaid() {
        BillingClient.setPurchasedForTest(false);
        ScanConfig.isFlashOn = false;
    }

    @Test
    public void firstRunUnpaidBuyChangesNothingAndCloseLeadsToMainAndIntro() {
        // On a first run EntryActivity opens RemoveAdsActivity, and that same intent is used to
        // build it.
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertEquals(RemoveAdsActivity.class.getName(), opened.getComponent().getClassName());
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class, opened).setup().get();

        screen.findViewById(R.id.remove_ads_buy).performClick();
        assertEquals(screen.getString(R.string.purchase_not_done), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean(PrefKeys.removeAds, false));
        assertFalse(ScanConfig.isFlashOn);

        screen.findViewById(R.id.remove_ads_close).performClick();
        // firstRunActivity is read with a default of true, so false proves the close saved it.
        assertFalse(prefs.getBoolean(PrefKeys.firstRunActivity, true));
        // Latest first: the intro, started over MainActivity.
        assertEquals(SlideActivity.class.getName(), next(screen));
        assertEquals(MainActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paidBuySavesRemoveAdsAndLaterCloseJustCloses() {
        // Marks the first run as done before the screen is built, so close should start nothing.
        prefs.putBoolean(PrefKeys.firstRunActivity, false);
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        // The purchase is switched on only after the screen is built, so it is the buy click that
        // sees a completed purchase.
        BillingClient.setPurchasedForTest(true);

        screen.findViewById(R.id.remove_ads_buy).performClick();
        assertTrue(prefs.getBoolean(PrefKeys.removeAds, false));
        assertTrue(ScanConfig.isFlashOn);

        screen.findViewById(R.id.remove_ads_close).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}
