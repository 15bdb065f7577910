/*
 * Drives CustomEditorActivity under Robolectric with native drawing, so saved bitmaps can be
 * checked pixel by pixel. setUp puts a yellow 300-pixel picture and a black 100-pixel code into
 * the static fields the activity shows, so a test changes them before calling open, as the barcode
 * test does with codeType. Helpers click and idle the looper, collect tappable views, build
 * multi-touch events and drive the colour dialog.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.scanqrcode.generateqrcode.activity.CustomEditorActivity;
import app.scanqrcode.generateqrcode.activity.EditQRCode;
import app.scanqrcode.generateqrcode.activity.QRCodeGenerate;
import app.scanner.config.ScanConfig;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * CustomEditorActivity as QRCodeGenerate's edit control opens it: the code over the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomEditorActivityTest {
    private CustomEditorActivity a;
    private PhotoEditorView editor;

    @Before
    public void setUp() {
        ScanConfig.previewBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        ScanConfig.previewBitmap.eraseColor(Color.YELLOW);
        QRCodeGenerate.generatedBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        QRCodeGenerate.generatedBitmap.eraseColor(Color.BLACK);
        QRCodeGenerate.codeType = 0;
    }

    @After
    public void tearDown() {
        // The statics outlive each test, so they are reset here or a saved bitmap or mode would
        // reach the next one.
        ScanConfig.previewBitmap = ScanConfig.resultBitmap = QRCodeGenerate.generatedBitmap = null;
        ScanConfig.scanMode = QRCodeGenerate.codeType = 0;
    }

    private void open() {
        a = Robolectric.buildActivity(CustomEditorActivity.class).setup().get();
        editor = a.findViewById(R.id.customImage);
    }

    private <T extends View> T v(int id) {
        return a.findViewById(id);
    }

    /** Clicks the control and lets the layout pass and posted work run. */
    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            v(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The one text the editor put over the picture (child 0 is the picture). */
    private TextView text() {
        assertEquals(2, editor.getChildCount());
        return (TextView) editor.getChildAt(1);
    }

    /** The tappable views inside root, in order: list items, colour swatches. */
    private static List<View> tappable(View root, List<View> out) {
        // Pre-order walk: a view with a click listener comes before its children, so indexes
        // follow child order.
        if (root.hasOnClickListeners())
            out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            tappable(((ViewGroup) root).getChildAt(i), out);
        return out;
    }

    /** One finger per x,y pair. */
    private static void touch(View view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Opens the colour dialog, taps a swatch (unless -1) and presses a button. */
    private void colour(int swatch, int button) {
        click(R.id.changeTextColor, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (swatch >= 0)
            tappable(shadowOf(dialog).getView(), new ArrayList<>()).get(swatch).performClick();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textOverCodeAndPictureIsCroppedAndSaved() {
        open();
        assertSame(ScanConfig.previewBitmap, ((BitmapDrawable) editor.getSource().getDrawable()).getBitmap());
        ImageView qr = v(R.id.replaceQR);
        assertSame(QRCodeGenerate.generatedBitmap, ((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, v(R.id.zoomIn).getVisibility());
        click(R.id.add_text, 1);
        ((EditText) v(R.id.inputText)).setText("Hi");
        click(R.id.textTick, 1);
        assertEquals(View.GONE, v(R.id.relativelayout1).getVisibility());
        assertEquals("Hi", text().getText().toString());

        click(R.id.editTick, 1);
        assertEquals(View.VISIBLE, v(R.id.cropImageViewEdit).getVisibility());
        assertEquals(View.GONE, v(R.id.r1).getVisibility());
        click(R.id.ivEditor, 1);
        // Saving puts the composed bitmap in ScanConfig.resultBitmap and sets scanMode to 1 before
        // opening EditQRCode.
        assertEquals(1, ScanConfig.scanMode);
        Bitmap saved = ScanConfig.resultBitmap;
        assertEquals(v(R.id.anotherLayout).getHeight(), saved.getHeight());
        // Five pixels inside the code's top-left corner must be the code's black, and five pixels
        // in at mid-height must be the picture's yellow, so the save draws both layers.
        assertEquals(Color.BLACK, saved.getPixel(qr.getLeft() + 5, qr.getTop() + 5));
        assertEquals(Color.YELLOW, saved.getPixel(5, saved.getHeight() / 2));
        assertEquals(EditQRCode.class.getName(), next(a));
        click(R.id.backButtonEdit, 1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void textTakesPickedFontAndColour() {
        open();
        click(R.id.changeFont, 1);
        List<View> fonts = tappable(v(R.id.fontRecycler), new ArrayList<>());
        // Eight font rows; picking one before typing adds no text yet, so the editor holds only
        // the picture.
        assertEquals(8, fonts.size());
        fonts.get(2).performClick();
        assertEquals(1, editor.getChildCount());
        EditText input = v(R.id.inputText);
        input.setText("A");
        // Typing twice must update one text view live; text() fails if a second view was added.
        input.setText("AB");
        assertEquals("AB", text().getText().toString());
        assertSame(((TextView) fonts.get(2)).getTypeface(), text().getTypeface());
        fonts.get(5).performClick();
        assertSame(((TextView) fonts.get(5)).getTypeface(), text().getTypeface());

        // Swatch 4 then Cancel leaves the starting white; OK with no swatch gives darkMainColor;
        // swatch 4 then OK gives green.
        colour(4, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Color.WHITE, text().getCurrentTextColor());
        colour(-1, AlertDialog.BUTTON_POSITIVE);
        assertEquals(a.getColor(R.color.darkMainColor), text().getCurrentTextColor());
        colour(4, AlertDialog.BUTTON_POSITIVE);
        input.setText("ABC");
        // The colour and the later font survive more typing, and tapping the text keeps its
        // content.
        assertEquals(Color.GREEN, text().getCurrentTextColor());
        assertSame(((TextView) fonts.get(5)).getTypeface(), text().getTypeface());
        text().performClick();
        assertEquals("ABC", text().getText().toString());
    }

    @Test
    public void pickedStickerMovesScalesAndRotates() {
        open();
        click(R.id.add_sticker, 1);
        List<View> stickers = tappable(v(R.id.recycler_view), new ArrayList<>());
        // Index 6, the seventh of 35 items, must give R.drawable.sticker_7.
        assertEquals(35, stickers.size());
        stickers.get(6).performClick();
        click(R.id.stickerTick, 1);
        assertEquals(View.GONE, v(R.id.relativelayout2).getVisibility());
        ImageView sticker = v(R.id.stickerImg);
        assertEquals(R.drawable.sticker_7, shadowOf(sticker.getDrawable()).getCreatedFromResId());

        float x = sticker.getX(), y = sticker.getY();
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 80, 130);
        // Moving the finger from (100, 100) to (80, 130) shifts the sticker by -20 in x and +30 in
        // y; the move after ACTION_UP must not shift it again.
        touch(sticker, MotionEvent.ACTION_UP, 80, 130);
        touch(sticker, MotionEvent.ACTION_MOVE, 0, 0);
        assertEquals(x - 20, sticker.getX(), 0.01f);
        assertEquals(y + 30, sticker.getY(), 0.01f);

        touch(sticker, MotionEvent.ACTION_DOWN, 200, 100);
        // The second finger is pointer index 1 in the action bits; the two fingers start 100 apart
        // on a horizontal line.
        touch(sticker, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200, 100, 100, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 200, 100, 200, -50);
        touch(sticker, MotionEvent.ACTION_MOVE, 200, 100, 200, -50);
        // The second finger moves to (200, -50), 150 straight above the first: 150 / 100 gives
        // scale 1.5, and the line between them turns a quarter, 90 degrees. The repeated move must
        // not push either further.
        assertEquals(1.5f, sticker.getScaleX(), 0.01f);
        assertEquals(90f, sticker.getRotation(), 0.01f);
    }

    @Test
    public void qrDragKeepsMarginsAndZoomStaysWithin180To360() {
        open();
        ImageView qr = v(R.id.replaceQR);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) qr.getLayoutParams();
        touch(qr, MotionEvent.ACTION_DOWN, 100, 100);
        touch(qr, MotionEvent.ACTION_MOVE, 2000, 2000);
        // A drag far past the bottom-right stops at these margins, and one far past the top-left
        // stops at a top margin of 1, so the code stays within bounds.
        assertEquals(896, params.leftMargin);
        assertEquals(848, params.topMargin);
        touch(qr, MotionEvent.ACTION_MOVE, -2000, -2000);
        assertEquals(1, params.topMargin);
        touch(qr, MotionEvent.ACTION_MOVE, 110, 120);
        // A small move after the clamped ones still lands at 50 and 60, so the margins are not
        // stuck at a bound.
        assertEquals(50, params.leftMargin);
        assertEquals(60, params.topMargin);

        click(R.id.zoomOut, 1);
        // One zoom-out makes the code 190 wide; two more must stop at 180, the lower bound.
        assertEquals(190, qr.getWidth());
        click(R.id.zoomOut, 2);
        assertEquals(180, qr.getHeight());
        click(R.id.zoomIn, 19);
        // Nineteen zoom-ins from the floor must stop at 360, the upper bound, with width and
        // height still equal.
        assertEquals(360, qr.getWidth());
        assertEquals(360, qr.getHeight());
    }

    @Test
    public void barcodeShowsWithoutZoomAndDragsWithinMargins() {
        QRCodeGenerate.codeType = 1;
        open();
        ImageView barcode = v(R.id.replaceBarCode);
        // With codeType 1 the barcode view takes the generated bitmap, and the QR view and both
        // zoom controls are hidden.
        assertEquals(View.VISIBLE, barcode.getVisibility());
        assertSame(QRCodeGenerate.generatedBitmap, ((BitmapDrawable) barcode.getDrawable()).getBitmap());
        assertEquals(View.GONE, v(R.id.replaceQR).getVisibility());
        assertEquals(View.GONE, v(R.id.zoomIn).getVisibility());
        assertEquals(View.GONE, v(R.id.zoomOut).getVisibility());
        touch(barcode, MotionEvent.ACTION_DOWN, 100, 100);
        touch(barcode, MotionEvent.ACTION_MOVE, 2000, -2000);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) barcode.getLayoutParams();
        // The barcode drag is clamped to the same bounds as the QR code.
        assertEquals(896, params.leftMargin);
        assertEquals(1, params.topMargin);
    }
}
