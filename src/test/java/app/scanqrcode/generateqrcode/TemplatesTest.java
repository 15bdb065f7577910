/*
 * Robolectric tests for the template picker in two modes: save mode inside the templates section
 * of MainActivity and preview mode inside QRCodeGenerate. They cover the poster, regular and other
 * tabs, locked and unlocked tiles, the VIP dialog with its premium, close and watch-ad buttons,
 * the rewarded-ad unlock, the promo row and the PopulateGenerateFragment controls. Results are
 * read from started intents, dialogs, toasts, the static template fields and FirebaseAnalytics log
 * lines. The static fields these tests touch, including the rewarded ad held by AdManager, are
 * reset in setUp and again after each test.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.find;
import static app.scanqrcode.generateqrcode.GenerateListTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.HelpActivity;
import app.scanqrcode.generateqrcode.activity.MainActivity;
import app.scanqrcode.generateqrcode.activity.PopulateGenerateFragment;
import app.scanqrcode.generateqrcode.activity.QRCodeGenerate;
import app.scanqrcode.generateqrcode.activity.RemoveAdsActivity;
import app.scanqrcode.generateqrcode.adapter.PosterAdapter;
import app.scanqrcode.generateqrcode.adapter.TemplateAdapter;
import app.scanqrcode.generateqrcode.template.TemplateFragment;
import app.scanqrcode.generateqrcode.template.TemplateFragment2;
import app.scanqrcode.generateqrcode.utility.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    @Before
    public void setUp() {
        // focusMode starts at 1 here and the reward tests expect 0 after an unlock; templateChosen
        // and selectedTemplateRes hold the choice made in save mode.
        ScanConfig.focusMode = 1;
        ScanConfig.flashMode = 0;
        ScanConfig.isFlashOn = false;
        ScanConfig.isSaveEnabled = true;
        ScanConfig.isPreviewOnly = false;
        TemplateFragment.templateChosen = false;
        TemplateFragment.selectedTemplateRes = 0;
        // A null rewarded ad makes watch_ad take the no-ad path unless a test plants one.
        AdManager.getInstance().rewardedAd = null;
    }

    @After
    public void tearDown() {
        // Runs setUp again so no changed static carries over into another test.
        setUp();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens MainActivity on the templates section (fragmentVal 2) and idles so the template list
     * is laid out before any tile is looked up.
     */
    private static Activity main() {
        Activity a = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("fragmentVal", 2)).setup().get();
        idle();
        return a;
    }

    /**
     * Opens QRCodeGenerate with no extras; this screen hosts the picker in preview mode.
     */
    private static Activity preview() {
        Activity a = Robolectric.buildActivity(QRCodeGenerate.class).setup().get();
        idle();
        return a;
    }

    /**
     * Returns the view with the given id at the given position, in view order, under the picker
     * fragment. In these tests position 0 is a locked tile and position 1 an unlocked one.
     */
    private static View item(Activity a, int id, int position) {
        return find(a.findViewById(R.id.unique_fragment), id).get(position);
    }

    private static RecyclerView.Adapter adapter(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.unique_fragment).findViewById(R.id.recycler_view)).getAdapter();
    }

    /**
     * Joins all FirebaseAnalytics log lines into one string so tests can check for events with
     * contains.
     */
    private static String log() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
    }

    @Test
    public void tabsShowPosterRegularAndOther() {
        Activity a = main();
        assertTrue(adapter(a) instanceof PosterAdapter);
        assertEquals(27, adapter(a).getItemCount());
        ViewGroup tabs = a.findViewById(R.id.tabLayout);
        tabs.getChildAt(1).performClick();
        idle();
        assertTrue(adapter(a) instanceof TemplateAdapter);
        assertEquals(27, adapter(a).getItemCount());
        tabs.getChildAt(2).performClick();
        idle();
        assertTrue(adapter(a) instanceof TemplateAdapter);
        assertEquals(59, adapter(a).getItemCount());
        tabs.getChildAt(0).performClick();
        idle();
        assertTrue(adapter(a) instanceof PosterAdapter);
    }

    @Test
    public void promoRowLogsAndOpensStoreOrToasts() {
        Activity a = main();
        // With checkActivities on, starting an intent that no activity can handle throws. The
        // promo row answers that with the error toast and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.expensePreOrder).performClick();
        assertTrue(log().contains("ExpensePreOrderClicked"));
        assertEquals("error occured", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=myapps.expensetracker.spendingmanager"));
        // Once a handler is registered for the store link, the same click starts a view intent
        // with exactly that URI.
        resolve(view);
        a.findViewById(R.id.expensePreOrder).performClick();
        assertEquals(view.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    private static void resolve(Intent intent) {
        // A minimal ResolveInfo with a package and class name is enough for the package manager to
        // report a handler for the intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void bannerAndPromoRowHide() {
        Activity a = main();
        assertEquals(View.VISIBLE, a.findViewById(R.id.expenseBanner).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.inLineAdLinear).getVisibility());
        // With ScanConfig.isFlashOn true, a rebuilt section hides the promo row and the ad
        // container.
        ScanConfig.isFlashOn = true;
        a = main();
        assertEquals(View.GONE, a.findViewById(R.id.inLineAdLinear).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ads_relative).getVisibility());
        // TemplateFragment2 built with false is placed in the frame_container of QRCodeGenerate;
        // after idling, its expense banner must be gone.
        QRCodeGenerate q = Robolectric.buildActivity(QRCodeGenerate.class).setup().get();
        q.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new TemplateFragment2(false)).commit();
        idle();
        assertEquals(View.GONE, q.findViewById(R.id.expenseBanner).getVisibility());
    }

    @Test
    public void saveModeOpensUnlockedOnly() {
        Activity a = main();
        // Tile 0 carries the lock and tile 1 does not.
        assertEquals(View.VISIBLE, item(a, R.id.lockImg, 0).getVisibility());
        assertEquals(View.GONE, item(a, R.id.lockImg, 1).getVisibility());
        // A locked tile in save mode starts nothing and leaves templateChosen false; it shows the
        // VIP dialog instead.
        item(a, R.id.tempIMG, 0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(TemplateFragment.templateChosen);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An unlocked tile records its drawable, sets templateChosen and opens
        // PopulateGenerateFragment.
        item(a, R.id.tempIMG, 1).performClick();
        assertEquals(PopulateGenerateFragment.class.getName(),
                next(a));
        assertEquals(R.drawable.posters_2, TemplateFragment.selectedTemplateRes);
        assertTrue(TemplateFragment.templateChosen);
    }

    @Test
    public void previewModeAppliesUnlockedOnly() {
        Activity a = preview();
        // In preview mode a locked tile neither applies the template nor hides the style button.
        item(a, R.id.tempIMG, 0).performClick();
        assertFalse(QRCodeGenerate.templateSelected);
        assertEquals(View.VISIBLE, a.findViewById(R.id.qr_style).getVisibility());
        // An unlocked tile is applied in place: templateSelected is set, qr_style hides, the
        // template save button shows and the background is built from that tile's drawable.
        item(a, R.id.tempIMG, 1).performClick();
        assertTrue(QRCodeGenerate.templateSelected);
        assertEquals(View.GONE, a.findViewById(R.id.qr_style).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.save_btn_template).getVisibility());
        assertEquals(R.drawable.posters_2, shadowOf(((ImageView) a.findViewById(R.id.templateBackgroundBitmap))
                .getDrawable()).getCreatedFromResId());
        // Preview mode leaves the save-mode flag templateChosen untouched.
        assertFalse(TemplateFragment.templateChosen);
    }

    /**
     * Clicks locked tile 0 and returns the newest dialog, the VIP dialog that click opens.
     */
    private static Dialog vip(Activity a) {
        item(a, R.id.tempIMG, 0).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void vipDialogButtons() {
        Activity a = main();
        Dialog d = vip(a);
        // The dialog shows the locked poster through its preview drawable.
        assertEquals(R.drawable.posters_preview_1, shadowOf(((ImageView) d.findViewById(R.id.templateSelectedImg))
                .getDrawable()).getCreatedFromResId());
        // Each button dismisses the dialog, so a new one is opened before the next button is
        // tested.
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
        d = vip(a);
        d.findViewById(R.id.go_premium).performClick();
        assertFalse(d.isShowing());
        assertEquals(RemoveAdsActivity.class.getName(),
                next(a));
        d = vip(a);
        // With no rewarded ad loaded, watch_ad logs status no and opens a second dialog whose okay
        // button closes it.
        d.findViewById(R.id.watch_ad).performClick();
        assertFalse(d.isShowing());
        assertTrue(log().contains("RewardedStatus Bundle[{status=no}]"));
        Dialog no = ShadowDialog.getLatestDialog();
        assertTrue(no.isShowing());
        assertTrue(no.findViewById(R.id.okay) instanceof android.widget.TextView);
        no.findViewById(R.id.okay).performClick();
        assertFalse(no.isShowing());
    }

    /** Watches the ad of a locked template and returns the congratulations dialog. */
    private static Dialog reward(Activity a) {
        // Planting an ad makes watch_ad take the reward path; the idle lets the posted callbacks
        // run.
        AdManager.getInstance().rewardedAd = new RewardedAd();
        Dialog d = vip(a);
        d.findViewById(R.id.watch_ad).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals("Template unlocked", ShadowToast.getTextOfLatestToast());
        assertTrue(log().contains("RewardedStatus Bundle[{status=yes}]"));
        assertTrue(log().contains("ad_event Bundle[{ad_format=REWARDED}]"));
        // The unlock also stores a positive value under PrefKeys.time.
        assertTrue(QrPreferences.getInstance(a).getLong(PrefKeys.time) > 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rewardUnlocksInSaveMode() {
        Activity a = main();
        // Confirming the congratulations dialog sets focusMode to 0 and restarts MainActivity. The
        // rebuilt section must show tile 0 unlocked and pick posters_1 when that tile is clicked.
        reward(a).findViewById(R.id.okay).performClick();
        assertEquals(0, ScanConfig.focusMode);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity b = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertEquals(View.GONE, item(b, R.id.lockImg, 0).getVisibility());
        item(b, R.id.tempIMG, 0).performClick();
        assertEquals(R.drawable.posters_1, TemplateFragment.selectedTemplateRes);
    }

    @Test
    public void rewardUnlocksInPreviewMode() {
        Activity a = preview();
        Dialog c = reward(a);
        // In preview mode, closing the dialog unlocks tile 0 in the same screen, and a click on it
        // now applies the template.
        c.findViewById(R.id.close).performClick();
        idle();
        assertFalse(c.isShowing());
        assertEquals(0, ScanConfig.focusMode);
        assertEquals(View.GONE, item(a, R.id.lockImg, 0).getVisibility());
        item(a, R.id.tempIMG, 0).performClick();
        assertTrue(QRCodeGenerate.templateSelected);
    }

    @Test
    public void adCallbacksShowMessagesAndLogPaid() {
        // One-element arrays let the anonymous subclass hand the registered callback and listener
        // back to the test, which then fires them directly.
        final FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        final OnPaidEventListener[] paid = new OnPaidEventListener[1];
        AdManager.getInstance().rewardedAd = new RewardedAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback c) {
                callback[0] = c;
            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener l) {
                paid[0] = l;
            }
        };
        Activity a = main();
        Dialog d = vip(a);
        d.findViewById(R.id.watch_ad).performClick();
        idle();
        // Toasts are cleared before each callback so each assertion sees only the toast from that
        // callback.
        ShadowToast.reset();
        // An impression and a failure to show both toast Template unlocked; after the failure, the
        // latest dialog is one with an okay button.
        callback[0].onAdImpression();
        assertEquals("Template unlocked", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        callback[0].onAdFailedToShowFullScreenContent(new AdError("x"));
        assertEquals("Template unlocked", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.okay) instanceof android.widget.TextView);
        // A paid event of 2500 micros must be logged as paid_ad_impressions with valueMicros=2500.
        paid[0].onPaidEvent(new AdValue("USD", 1, 2500));
        assertTrue(log().contains("paid_ad_impressions"));
        assertTrue(log().contains("valueMicros=2500"));
    }

    @Test
    public void populateControls() {
        PopulateGenerateFragment p = Robolectric.buildActivity(PopulateGenerateFragment.class).setup().get();
        // infoMain opens HelpActivity and remove opens RemoveAdsActivity.
        p.findViewById(R.id.infoMain).performClick();
        assertEquals(HelpActivity.class.getName(), next(p));
        p.findViewById(R.id.remove).performClick();
        assertEquals(RemoveAdsActivity.class.getName(), next(p));
        // settingsMain opens a document link only when some activity can handle it; without a
        // handler it starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        p.findViewById(R.id.settingsMain).performClick();
        assertNull(shadowOf(p).getNextStartedActivity());
        Intent doc = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID_PLACEHOLDER/edit"));
        resolve(doc);
        p.findViewById(R.id.settingsMain).performClick();
        assertEquals(doc.getData(), shadowOf(p).getNextStartedActivity().getData());
        // Both the back button and the back key finish the screen; the key is tried on a fresh
        // instance because the first one is already finishing.
        p.findViewById(R.id.backButton).performClick();
        assertTrue(p.isFinishing());
        p = Robolectric.buildActivity(PopulateGenerateFragment.class).setup().get();
        p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(p.isFinishing());
        // With ScanConfig.isFlashOn true the remove entry is hidden.
        ScanConfig.isFlashOn = true;
        p = Robolectric.buildActivity(PopulateGenerateFragment.class).setup().get();
        assertEquals(View.GONE, p.findViewById(R.id.remove).getVisibility());
    }
}
