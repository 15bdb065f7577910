/*
 * Robolectric tests for the editor screen and the screens it opens, all of which read the image
 * from ScanConfig.resultBitmap. setUp fills it with a 100x40 bitmap, left half red and right half
 * blue, so a crop can be checked by a pixel's colour and a printed PDF by its page size. Printing
 * is tested by swapping the PrintManager's service for a proxy through reflection. The test then
 * reads the PDF written to the print directory and replays it through the adapter the proxy
 * captured. tearDown restores the statics the image-screen test changes.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.IPrintManager;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.EditQRCode;
import app.scanqrcode.generateqrcode.activity.PrintDirectoryHelper;
import app.scanqrcode.generateqrcode.activity.QRImageActivity;
import app.scanqrcode.generateqrcode.activity.QrPrintAdapter;
import app.scanqrcode.generateqrcode.activity.ShareAndCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditQRCodeTest {

    /**
     * Holds the name of the last write callback fired; the tests read it right after onWrite
     * returns, so the adapter must call back before returning.
     */
    private final String[] seen = new String[1];
    private final PrintDocumentAdapter.WriteResultCallback callback = new PrintDocumentAdapter.WriteResultCallback() {
        public void onWriteFinished(PageRange[] pages) {
            seen[0] = "finished";
        }

        public void onWriteFailed(CharSequence error) {
            seen[0] = "failed";
        }

        public void onWriteCancelled() {
            seen[0] = "cancelled";
        }
    };

    @Before
    public void setUp() {
        int[] pixels = new int[100 * 40];
        for (int i = 0; i < pixels.length; i++) {
            // With a width of 100, i % 100 is the column: x 0 to 49 is red, 50 to 99 blue; for
            // example, i = 150 is x = 50, blue.
            pixels[i] = i % 100 < 50 ? 0xFFFF0000 : 0xFF0000FF;
        }
        ScanConfig.resultBitmap = Bitmap.createBitmap(pixels, 100, 40, Bitmap.Config.ARGB_8888);
    }

    @After
    public void tearDown() {
        ScanConfig.isFlashOn = false;
        ScanConfig.scanMode = 0;
    }

    /**
     * Reads a private field and sets it first when value is non-null, so passing null only reads
     * and can never clear a field.
     */
    private static Object field(Object owner, Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        if (value != null) {
            field.set(owner, value);
        }
        return field.get(owner);
    }

    private static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void showsViewsCropsPrintsAndCloses() throws Exception {
        EditQRCode edit = Robolectric.buildActivity(EditQRCode.class).setup().get();
        assertEquals(ScanConfig.resultBitmap, shown(edit, R.id.edit_result_image));
        edit.findViewById(R.id.edit_view).performClick();
        assertEquals(QRImageActivity.class.getName(), next(edit));
        edit.findViewById(R.id.edit_crop_share).performClick();
        assertEquals(ShareAndCrop.class.getName(), next(edit));

        // The host has no print service: a stand-in records the adapter handed to it.
        Object[] job = new Object[1];
        Object printManager = edit.getSystemService(Context.PRINT_SERVICE);
        // The manager is given the activity as its context and a proxy as its service, so every
        // service call lands in the handler below.
        field(printManager, PrintManager.class, "mContext", edit);
        field(printManager, PrintManager.class, "mService",
                Proxy.newProxyInstance(IPrintManager.class.getClassLoader(), new Class<?>[]{IPrintManager.class},
                        (proxy, method, args) -> {
                            // Keeps the second argument of the latest service call; its
                            // mDocumentAdapter field is read further down to get the adapter.
                            // Every call returns null.
                            job[0] = args[1];
                            return null;
                        }));
        edit.findViewById(R.id.edit_print).performClick();
        File[] files = new File(PrintDirectoryHelper.getPrintDirectory(edit)).listFiles();
        // The print tap must leave exactly one file, the PDF, in the print directory.
        assertEquals(1, files.length);
        byte[] pdf = Files.readAllBytes(files[0].toPath());
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text without
        // any decoding errors.
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        // Two pieces means exactly one page object; the \b keeps "/Type /Pages" from matching.
        assertEquals(2, text.split("/Type /Page\\b").length);
        // The page is sized to the 100x40 bitmap.
        assertTrue(text.contains("/MediaBox [0 0 100 40]"));
        QrPrintAdapter adapter = (QrPrintAdapter) field(job[0], job[0].getClass(), "mDocumentAdapter", null);
        File copy = File.createTempFile("copy", ".pdf");
        // Replaying the write into a new file must yield the saved PDF byte for byte.
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_WRITE_ONLY), new CancellationSignal(), callback);
        assertEquals("finished", seen[0]);
        assertArrayEquals(pdf, Files.readAllBytes(copy.toPath()));

        edit.findViewById(R.id.edit_back).performClick();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void printWithoutFolderOrFileOrWhenCancelled() throws Exception {
        EditQRCode edit = Robolectric.buildActivity(EditQRCode.class).setup().get();
        File downloads = edit.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Putting a plain file where the downloads folder was stops the print folder from being
        // made; both steps must succeed for the test to be valid.
        assertTrue(downloads.delete() && downloads.createNewFile());
        edit.findViewById(R.id.edit_print).performClick();
        assertEquals("The print folder cannot be made", ShadowToast.getTextOfLatestToast());

        File copy = File.createTempFile("copy", ".pdf");
        ParcelFileDescriptor out = ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_WRITE_ONLY);
        // A path with no file behind it must end in onWriteFailed.
        new QrPrintAdapter(edit, "/no/such.pdf").onWrite(null, out, new CancellationSignal(), callback);
        assertEquals("failed", seen[0]);
        CancellationSignal cancel = new CancellationSignal();
        cancel.cancel();
        // A signal that is already cancelled ends in onWriteCancelled even though the file exists.
        new QrPrintAdapter(edit, copy.getPath()).onWrite(null, out, cancel, callback);
        assertEquals("cancelled", seen[0]);
    }

    @Test
    public void imageScreenShowsTheEditorOrPlainImage() {
        // With both flags set, the editor view shows the image, the plain view and the banner are
        // gone, and the window is marked secure.
        ScanConfig.isFlashOn = true;
        ScanConfig.scanMode = 1;
        QRImageActivity image = Robolectric.buildActivity(QRImageActivity.class).setup().get();
        assertEquals(View.GONE, image.findViewById(R.id.finalImage).getVisibility());
        assertEquals(ScanConfig.resultBitmap, shown(image, R.id.finalImageEditor));
        assertEquals(View.GONE, image.findViewById(R.id.banner_ads_relative).getVisibility());
        assertTrue((image.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        // With scanMode 0 the plain image view is used instead.
        ScanConfig.scanMode = 0;
        image = Robolectric.buildActivity(QRImageActivity.class).setup().get();
        assertEquals(View.GONE, image.findViewById(R.id.finalImageEditor).getVisibility());
        assertEquals(ScanConfig.resultBitmap, shown(image, R.id.finalImage));
    }

    @Test
    public void cropAndShareSendsTheCroppedPixels() {
        ShareAndCrop share = Robolectric.buildActivity(ShareAndCrop.class).setup().get();
        ImageView crop = share.findViewById(R.id.cropImageViewShare);
        // Drags the crop window's left edge to the middle of the image.
        float[] points = {0, 20, 50, 20};
        crop.getImageMatrix().mapPoints(points);
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, points[2], points[3], 0));
        share.findViewById(R.id.share_crop).performClick();
        // A width of 50 and a blue first pixel show that only the right half was kept.
        assertEquals(50, ScanConfig.resultBitmap.getWidth());
        assertEquals(0xFF0000FF, ScanConfig.resultBitmap.getPixel(0, 0));
        // The started intent is a chooser that wraps the SEND intent in EXTRA_INTENT.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
    }
}
