/*
 * Tests for the help screen and the three screens it opens. Its rows must open the
 * supported-codes, tips and not-working screens in that order. The supported-codes tabs must list
 * formats with a tick or not per format. The two text pages must show their text, and their back
 * buttons must close them. The rows helper reads the list on whichever pager page is visible.
 */
package app.scanqrcode.generateqrcode;

import static app.scanqrcode.generateqrcode.GenerateListTest.find;
import static app.scanqrcode.generateqrcode.GenerateListTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.scanqrcode.generateqrcode.activity.HelpActivity;
import app.scanqrcode.generateqrcode.activity.ScanningNotWork;
import app.scanqrcode.generateqrcode.activity.SupportedCodes;
import app.scanqrcode.generateqrcode.activity.TipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void rowsOpenTheirScreensAndBackCloses() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        int[] rows = {R.id.help_r1, R.id.help_r2, R.id.help_r3};
        // Parallel to rows: a tap on rows[i] must start screens[i].
        Class<?>[] screens = {SupportedCodes.class, TipsActivity.class, ScanningNotWork.class};
        for (int i = 0; i < rows.length; i++) {
            help.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next(help));
        }
        help.findViewById(R.id.backButton).performClick();
        assertTrue(help.isFinishing());
    }

    /** For each row of the shown page's list: its name and whether its status icon is the tick. */
    private static List<String> rows(SupportedCodes codes) {
        ViewPager pager = codes.findViewById(R.id.viewpager);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Keeps the last child whose visibility is VISIBLE; if none is, page stays null and
            // find below throws.
            page = pager.getChildAt(i).getVisibility() == View.VISIBLE ? pager.getChildAt(i) : page;
        }
        // The three lists line up by index, which assumes each row holds one name, one icon and
        // one status view.
        List<View> names = find(page, R.id.qr_text), icons = find(page, R.id.qr_img), status = find(page, R.id.correct_qr);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            assertTrue(((ImageView) icons.get(i)).getDrawable() != null);
            // Drawables loaded from the same resource share a ConstantState, so this tells the
            // tick apart from any other icon without comparing pixels.
            boolean tick = ((ImageView) status.get(i)).getDrawable().getConstantState()
                    == codes.getDrawable(R.drawable.supported_tick).getConstantState();
            // For example, "Data Matrix -" is a row whose status icon is not the tick.
            rows.add(((TextView) names.get(i)).getText() + (tick ? " +" : " -"));
        }
        return rows;
    }

    @Test
    public void supportedCodesTabsListFormatsWithStatus() {
        SupportedCodes codes = Robolectric.buildActivity(SupportedCodes.class).setup().get();
        ViewGroup tabs = codes.findViewById(R.id.tabs);
        assertEquals("Scan", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Generate", ((TextView) tabs.getChildAt(1)).getText().toString());

        List<String> scan = rows(codes);
        assertEquals(13, scan.size());
        assertEquals("QR Code +", scan.get(0));
        assertEquals("ITF +", scan.get(12));

        // Tapping the second tab switches the pager, so rows is read again from the newly shown
        // page.
        tabs.getChildAt(1).performClick();
        List<String> generate = rows(codes);
        assertEquals("QR Code +", generate.get(0));
        assertEquals("Data Matrix -", generate.get(1));
        assertEquals("Code 128 +", generate.get(10));
        assertEquals("ITF -", generate.get(12));
    }

    @Test
    public void textPagesShowTextAndBackCloses() {
        Class<?>[] pages = {TipsActivity.class, ScanningNotWork.class};
        int[] texts = {R.string.tips_text, R.string.not_work_text};
        for (int i = 0; i < pages.length; i++) {
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class)).setup().get();
            ArrayList<View> found = new ArrayList<>();
            // Collects the views whose text contains the page's string; get(0) throws if none
            // does.
            page.getWindow().getDecorView().findViewsWithText(found, page.getText(texts[i]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(View.VISIBLE, found.get(0).getVisibility());
            page.findViewById(R.id.page_back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
