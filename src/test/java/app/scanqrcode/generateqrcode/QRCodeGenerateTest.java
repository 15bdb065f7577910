/*
 * Robolectric tests for QRCodeGenerate, the screen that turns typed input into a code image held
 * in the static QRCodeGenerate.generatedBitmap. Each test opens the screen with a type extra,
 * types into generate_input and clicks generate. It then reads the static bitmap back through
 * ZXing with decode and checks the text, the barcode format, the history entry or the bitmaps
 * passed on in ScanConfig. HistoryTest reuses decode. The static template and save flags are reset
 * after each test because the screen reads them when it starts.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.find;
import static app.scanqrcode.generateqrcode.GenerateListTest.next;
import static app.scanqrcode.generateqrcode.GenerateListTest.icon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.CustomEditorActivity;
import app.scanqrcode.generateqrcode.activity.CustomQRCode;
import app.scanqrcode.generateqrcode.activity.EditQRCode;
import app.scanqrcode.generateqrcode.activity.QRCodeGenerate;
import app.scanqrcode.generateqrcode.template.TemplateFragment;
import app.scanqrcode.generateqrcode.utility.ActivityUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QRCodeGenerateTest {

    /**
     * Copies the bitmap into a row-major ARGB array of width times height, then lets ZXing
     * binarize and search it. TRY_HARDER trades speed for a more thorough search, and only QR and
     * Code 128 are tried. ZXing throws NotFoundException when it finds no code, which fails the
     * test.
     */
    static Result decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Map.of(DecodeHintType.TRY_HARDER, true, DecodeHintType.POSSIBLE_FORMATS,
                        EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128)));
    }

    /**
     * The main looper is idled after setup so work posted during creation has run before the test
     * touches the views.
     */
    private static QRCodeGenerate open(int type) {
        QRCodeGenerate screen = Robolectric.buildActivity(QRCodeGenerate.class,
                new Intent().putExtra(QRCodeGenerate.EXTRA_TYPE, type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void generate(QRCodeGenerate screen, String typed) {
        ((EditText) screen.findViewById(R.id.generate_input)).setText(typed);
        screen.findViewById(R.id.generate_button).performClick();
    }

    @After
    public void tearDown() {
        TemplateFragment.templateChosen = false;
        ScanConfig.isSaveEnabled = true;
    }

    @Test
    public void generatesSavesAndPutsOnTemplate() throws Exception {
        QRCodeGenerate screen = open(ScanConfig.URL);
        // Input of a single space counts as empty: a toast appears and no bitmap is produced.
        generate(screen, " ");
        assertEquals("Please type something first", ShadowToast.getTextOfLatestToast());
        assertNull(QRCodeGenerate.generatedBitmap);

        generate(screen, "example.com");
        assertEquals("https://example.com", decode(QRCodeGenerate.generatedBitmap).getText());
        QrPreferences prefs = QrPreferences.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(Collections.singletonList("https://example.com"), prefs.getList(PrefKeys.historyResults));
        assertEquals(Collections.singletonList(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date())),
                prefs.getList(PrefKeys.historyDates));

        // Picking the second template tile and saving must pass on a result bitmap as wide as the
        // template frame temp_rel before EditQRCode opens.
        find(screen.findViewById(R.id.frame_container), R.id.tempIMG).get(1).performClick();
        screen.findViewById(R.id.save_btn_template).performClick();
        assertEquals(screen.findViewById(R.id.temp_rel).getWidth(), ScanConfig.resultBitmap.getWidth());
        assertEquals(EditQRCode.class.getName(), next(screen));
    }

    @Test
    public void eachTypeDecodesToItsOwnText() throws Exception {
        // Types 0 to 14 match the 15 forms in HistoryTest.parseResultGivesEachType. The barcode
        // type gets a 13-digit number, location gets a coordinate pair and every other type gets
        // abc123. The decoded text must parse back to the same type. The barcode type must come
        // out as Code 128 with codeType 1, and all others as QR with codeType 0.
        for (int type = 0; type < 15; type++) {
            boolean barcode = type == ScanConfig.BARCODE;
            generate(open(type), barcode ? "4006381333931" : type == ScanConfig.LOCATION ? "40.7, -74.0" : "abc123");
            Result result = decode(QRCodeGenerate.generatedBitmap);
            assertEquals(type, ActivityUtils.parseResult(result.getText()).getType());
            assertEquals(barcode ? BarcodeFormat.CODE_128 : BarcodeFormat.QR_CODE, result.getBarcodeFormat());
            assertEquals(barcode ? 1 : 0, QRCodeGenerate.codeType);
        }
    }

    @Test
    public void logoStyleEditAndSave() throws Exception {
        QRCodeGenerate screen = open(ScanConfig.TEXT);
        generate(screen, "hello");
        // Choosing the second logo puts it at the code's centre: the centre pixels of the code and
        // the logo must match, yet the code must still decode to hello.
        find(screen.findViewById(R.id.generate_logos), R.id.logo_rel_1).get(1).performClick();
        Bitmap code = QRCodeGenerate.generatedBitmap, logo = ScanConfig.logoBitmap;
        assertEquals(logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2),
                code.getPixel(code.getWidth() / 2, code.getHeight() / 2));
        assertEquals("hello", decode(code).getText());

        // The style button passes the typed text to CustomQRCode under the fancyQrStr key.
        screen.findViewById(R.id.qr_style).performClick();
        Intent style = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomQRCode.class.getName(), style.getComponent().getClassName());
        assertEquals("hello", style.getStringExtra(PrefKeys.fancyQrStr));
        // The edit button sets ScanConfig.previewBitmap before opening CustomEditorActivity.
        screen.findViewById(R.id.generate_edit).performClick();
        assertEquals(CustomEditorActivity.class.getName(), next(screen));
        assertNotNull(ScanConfig.previewBitmap);
        // A plain save hands the generated code on as ScanConfig.resultBitmap and opens
        // EditQRCode.
        screen.findViewById(R.id.save_btn).performClick();
        assertEquals(code, ScanConfig.resultBitmap);
        assertEquals(EditQRCode.class.getName(), next(screen));
    }

    @Test
    public void startsOnTheChosenTemplate() {
        // The chosen template is set in the static fields before the screen opens, so the screen
        // must show that background and the template save button from the start.
        TemplateFragment.templateChosen = true;
        TemplateFragment.selectedTemplateRes = R.drawable.square_temp_3;
        QRCodeGenerate screen = open(ScanConfig.TEXT);
        assertEquals(R.drawable.square_temp_3, icon(screen.findViewById(R.id.temp_rel), R.id.templateBackgroundBitmap));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.save_btn_template).getVisibility());
    }
}
