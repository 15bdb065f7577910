/*
 * Test for the generate list on the main screen, plus the static helpers the other test classes
 * import. The test checks that the list shows 15 rows with their icons in a fixed order. It also
 * checks that only the fourth row shows its ad container, even after every row is bound again.
 * Tapping the Wi-Fi row must start QRCodeGenerate with the row's position as the type.
 */
package app.scanqrcode.generateqrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.scanqrcode.generateqrcode.activity.MainActivity;
import app.scanqrcode.generateqrcode.activity.QRCodeGenerate;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GenerateListTest {

    /**
     * The views with the id under root, in layout order.
     */
    static List<View> find(View root, int id) {
        // Walks the tree depth-first, adding a parent before its children, which gives layout
        // order; root itself is included when its id matches.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    static int icon(View row, int id) {
        // Gives the resource id the row's drawable was made from, as Robolectric's shadow records
        // it.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String next(Activity activity) {
        // Removes the oldest started intent from the queue, so calling it once after each tap
        // reads the intent from that tap.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listShowsTypesAndOpensTheTappedOne() {
        // Listed in row order; index i is the icon row i must show.
        int[] icons = {R.drawable.qr_text_icon, R.drawable.ic_url_icon, R.drawable.ic_video,
                R.drawable.ic_call_icon, R.drawable.ic_email_icon, R.drawable.ic_wifi_icon, R.drawable.ic_sms_icon,
                R.drawable.ic_location_icon, R.drawable.ic_barcode_icon, R.drawable.ic_contact_icon,
                R.drawable.whatsapp_icon, R.drawable.facebook_icon, R.drawable.twitter_icon,
                R.drawable.instagram_icon, R.drawable.linkdein_icon};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = main.findViewById(R.id.generate_list);
        // RecyclerView only holds rows it has created, so finding 15 also requires all of them to
        // be laid out.
        List<View> rows = find(list, R.id.anotherRecycler);
        List<View> ads = find(list, R.id.fl_adplaceholder);
        assertEquals(15, rows.size());
        for (int i = 0; i < 15; i++) {
            assertEquals(icons[i], icon(rows.get(i), R.id.generate_txt_img));
            // Pairs rows with containers by index, which assumes each row holds exactly one
            // fl_adplaceholder.
            assertEquals(i == 3, ads.get(i).getVisibility() == View.VISIBLE);
        }
        // Bound again after all rows exist, only the fourth row still shows its placeholder.
        ((RecyclerView) list).getAdapter().notifyDataSetChanged();
        for (int i = 0; i < 15; i++) {
            assertEquals(i == 3, ads.get(i).getVisibility() == View.VISIBLE);
        }
        assertEquals("Wi-Fi", text(rows.get(5), R.id.generate_text));
        rows.get(5).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeGenerate.class.getName(), next.getComponent().getClassName());
        // The type passed is the tapped row's position; -1 would mean the extra is missing.
        assertEquals(5, next.getIntExtra(QRCodeGenerate.EXTRA_TYPE, -1));
    }
}
