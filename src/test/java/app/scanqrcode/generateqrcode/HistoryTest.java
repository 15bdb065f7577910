/*
 * Robolectric tests for the history section of MainActivity and for ActivityUtils.parseResult. The
 * first test seeds two saved results and their dates through QrPreferences and opens MainActivity
 * on section 1. It then checks each row's text, icon and date, opens one entry in QRCodeGenerate,
 * copies one to the clipboard and deletes one. After the delete the rows are fetched again from a
 * freshly built MainActivity, so the removal has to reach the saved lists and not only the list on
 * screen. The second test runs one sample string per type through parseResult.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.find;
import static app.scanqrcode.generateqrcode.GenerateListTest.icon;
import static app.scanqrcode.generateqrcode.GenerateListTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.MainActivity;
import app.scanqrcode.generateqrcode.activity.QRCodeGenerate;
import app.scanqrcode.generateqrcode.utility.ActivityUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Builds MainActivity on the history section (fragmentVal 1) and collects every
     * item_history_layout under history_list in list order. Each one is swapped for its parent,
     * and the test's later lookups for the texts, icon, delete button and the item layout itself
     * all search from that parent.
     */
    private static List<View> rows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fragmentVal", 1))
                .setup().get();
        List<View> rows = find(main.findViewById(R.id.history_list), R.id.item_history_layout);
        rows.replaceAll(layout -> (View) layout.getParent());
        return rows;
    }

    @After
    public void tearDown() {
        // ScanConfig.isSaveEnabled is static and outlives the test, so it is set back to true for
        // whichever test runs next.
        ScanConfig.isSaveEnabled = true;
    }

    @Test
    public void historyShowsOpensCopiesAndDeletes() throws Exception {
        String text = "Twenty-six characters long\nsecond line";
        String video = "https://www.youtube.com/watch?v=abcdefgh";
        QrPreferences prefs = QrPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The two lists run in parallel: index 0 of each belongs to the text entry and index 1 to
        // the video link, and the rows are expected in that same order.
        prefs.putList(PrefKeys.historyResults, new ArrayList<>(Arrays.asList(text, video)));
        // The first date is the current time in the stored dd.MM.yyyy HH:mm form, so its row shows
        // Today; the second is a fixed past date, expected back as 01/02/2020.
        prefs.putList(PrefKeys.historyDates, new ArrayList<>(Arrays.asList(
                new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date()), "01.02.2020 10:30")));
        List<View> rows = rows();
        // Only the first line of the text shows. That line has 26 characters and stays whole,
        // while the link below is cut to its first 25 characters followed by three dots.
        assertEquals("Twenty-six characters long", text(rows.get(0), R.id.result));
        assertEquals(R.drawable.qr_text_icon, icon(rows.get(0), R.id.actionIcon));
        assertEquals("Today", text(rows.get(0), R.id.showDate));
        assertEquals("https://www.youtube.com/w...", text(rows.get(1), R.id.result));
        assertEquals(R.drawable.ic_video, icon(rows.get(1), R.id.actionIcon));
        assertEquals("01/02/2020 10:30", text(rows.get(1), R.id.date));
        assertEquals("01/02/2020", text(rows.get(1), R.id.showDate));

        // Clicking the second entry should start QRCodeGenerate; building an activity from that
        // intent regenerates the code, which must decode back to the full link.
        View second = rows.get(1).findViewById(R.id.item_history_layout);
        second.performClick();
        Intent open = shadowOf((MainActivity) second.getContext()).getNextStartedActivity();
        Robolectric.buildActivity(QRCodeGenerate.class, open).setup();
        assertEquals(video, QRCodeGenerateTest.decode(QRCodeGenerate.generatedBitmap).getText());

        // A long click copies the whole stored text, second line included, not the shortened row
        // text.
        rows.get(0).findViewById(R.id.item_history_layout).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());

        // Deleting the first entry leaves only the video entry once the section is rebuilt.
        rows.get(0).findViewById(R.id.deleteButton).performClick();
        rows = rows();
        assertEquals(1, rows.size());
        assertEquals(R.drawable.ic_video, icon(rows.get(0), R.id.actionIcon));
    }

    @Test
    public void parseResultGivesEachType() {
        String[] forms = {"Hi you", "https://a.org/b", "https://youtu.be/a", "tel:+1555", "mailto:a@b.org",
                "WIFI:S:Home;T:WPA;P:pw;;", "smsto:+1555:hi", "geo:40.7,-74.0", "4006381333931",
                "BEGIN:VCARD\nFN:Ann Lee\nEND:VCARD", "https://wa.me/1555", "https://m.facebook.com/a",
                "https://x.com/a", "https://www.instagram.com/a", "https://www.linkedin.com/in/a"};
        // Each form's index is the type parseResult must give it, and the form itself is the
        // failure message, so a mismatch names the input that failed.
        for (int type = 0; type < forms.length; type++) {
            assertEquals(forms[type], type, ActivityUtils.parseResult(forms[type]).getType());
        }
        // For a vCard the text returned is the FN name, not the raw card.
        assertEquals("Ann Lee", ActivityUtils.parseResult(forms[9]).getText());
    }
}
