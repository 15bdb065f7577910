/*
 * Robolectric tests for the screen that restyles a QR code for the fixed URL in TEXT. Each test
 * opens the activity with that text in the intent and advances the main looper so the first code
 * is drawn. It then taps items in the eye, dot and gradient lists and reads back the bitmap on the
 * image view. assertDecodes runs ZXing over those pixels to prove every styled image still reads
 * as TEXT at level H. The ScanConfig statics outlive a test, so reset clears them before and after
 * each one.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.prefs.PrefKeys;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.CustomQRCode;
import app.scanqrcode.generateqrcode.activity.EditQRCode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Native graphics mode makes bitmaps hold real drawn pixels, which both the ZXing decode and the
 * pixel comparisons depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomQRCodeTest {
    private static final String TEXT = "https://example.com/menu?table=12";
    private ActivityController<CustomQRCode> controller;
    private CustomQRCode activity;

    @Before
    public void setUp() {
        reset();
        open();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomQRCode.class)
                .putExtra(PrefKeys.fancyQrStr, TEXT);
        // setup() drives the activity through create, start and resume, so the first styling work
        // is already posted before idle runs.
        controller = Robolectric.buildActivity(CustomQRCode.class, intent).setup();
        activity = controller.get();
        // Two seconds of looper time is what these tests give each styling step to finish and swap
        // in its bitmap.
        idle(2000);
    }

    @After
    public void reset() {
        ScanConfig.isFlashOn = false;
        ScanConfig.resultBitmap = null;
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task due by then; idle(0)
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View item(int list, int position) {
        // Reaches the row that holds the items: the list, then its first child, then that child's
        // first child; the position indexes into that row.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(list)).getChildAt(0)).getChildAt(0);
        return row.getChildAt(position);
    }

    private Bitmap shown() {
        // If the image view holds anything but a BitmapDrawable the cast throws and the test
        // fails.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivQrcode)).getDrawable()).getBitmap();
    }

    private static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Row-major with a stride of the width, so pixel (x, y) sits at y * width + x.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    /** Decodes b with ZXing: it must hold TEXT at high error correction. */
    private static void assertDecodes(Bitmap b) throws Exception {
        // decode throws if no code is found, which fails the test before the text check.
        Result r = new QRCodeReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels(b)))), Map.of(DecodeHintType.TRY_HARDER, true));
        assertEquals(TEXT, r.getText());
        assertEquals("H", r.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void everyChoiceRestylesTheCodeThenSaveAndBack() throws Exception {
        Bitmap first = shown();
        assertEquals(1024, first.getWidth());
        assertEquals(1024, first.getHeight());
        assertDecodes(first);
        // Each pair is a list id and the item count it must show: 8 eye styles, 7 dot styles and
        // 10 gradients.
        int[][] lists = {{R.id.eyesRecyclerView, 8}, {R.id.dotsRecyclerView, 7}, {R.id.gradientRecyclerView, 10}};
        for (int[] list : lists) {
            assertEquals(list[1], ((ViewGroup) item(list[0], 0).getParent()).getChildCount());
            List<int[]> seen = new ArrayList<>();
            for (int i = 0; i < list[1]; i++) {
                item(list[0], i).performClick();
                idle(2000);
                Bitmap b = shown();
                assertDecodes(b);
                // Scaling to 128x128 gives 16384 pixels per image; each choice must differ from
                // every earlier choice in the same list on more than 40 of them, so no two choices
                // render alike.
                int[] small = pixels(Bitmap.createScaledBitmap(b, 128, 128, true));
                for (int[] other : seen) {
                    int differ = 0;
                    for (int p = 0; p < small.length; p++) {
                        if (small[p] != other[p]) differ++;
                    }
                    assertTrue(differ > 40);
                }
                seen.add(small);
                // Only the gradient list marks its selection, and exactly the tapped item's tick
                // may be visible.
                if (list[0] == R.id.gradientRecyclerView) {
                    for (int j = 0; j < 10; j++) {
                        assertEquals(j == i ? View.VISIBLE : View.GONE,
                                item(list[0], j).findViewById(R.id.color_tick).getVisibility());
                    }
                }
            }
        }
        // Sharing leaves the styled code in ScanConfig.resultBitmap and starts the editor screen.
        activity.findViewById(R.id.shareCustomButton).performClick();
        assertDecodes(ScanConfig.resultBitmap);
        assertEquals(EditQRCode.class.getName(),
                next(activity));
        activity.findViewById(R.id.editBackButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondTapIsDroppedDialogAndLabelGoAndLeavingDismisses() throws Exception {
        // Tapping an eye style shows a progress dialog and the creating label while the restyle
        // runs.
        item(R.id.eyesRecyclerView, 3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View label = activity.findViewById(R.id.creatingText);
        assertEquals(View.VISIBLE, label.getVisibility());
        idle(1400);
        assertEquals(View.VISIBLE, label.getVisibility());
        Bitmap styled = shown();
        item(R.id.dotsRecyclerView, 1).performClick();
        idle(1000);
        // The dot tap came while the first restyle was busy, so the image is still the same object
        // even after the label hides.
        assertSame(styled, shown());
        assertEquals(View.INVISIBLE, label.getVisibility());
        // The scheduler dismisses the dialog on its own thread after 2 s of real time.
        for (int i = 0; i < 50 && dialog.isShowing(); i++) {
            Thread.sleep(100);
            // idle(0) on each pass runs whatever the other thread posted to the main looper; the
            // loop gives up after 50 passes, about 5 s.
            idle(0);
        }
        assertFalse(dialog.isShowing());
        item(R.id.dotsRecyclerView, 1).performClick();
        assertTrue(dialog.isShowing());
        // Pausing the activity must take the dialog down at once.
        controller.pause();
        assertFalse(dialog.isShowing());
        idle(600);
        // The restyle started before the pause still completes and swaps in a new bitmap.
        assertNotSame(styled, shown());
    }

    @Test
    public void bannerLoadsUnlessAdsAreRemoved() {
        // The stand-in ad service has no fill, so loadBanner's callback hides the label.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adsTxt).getVisibility());
        // isFlashOn is the flag EntryTest shows being set once ads are removed; reopening makes
        // onCreate read the new value.
        ScanConfig.isFlashOn = true;
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adsTxt).getVisibility());
    }
}
