/*
 * Supplies ViewPager pages, one for each number in slideLayouts, where the numbers 1 to 4 pick one
 * of four slide layouts. instantiateItem inflates a page, adds it to the container and returns the
 * view as the page key, and destroyItem removes that same view. Returning POSITION_NONE and saving
 * no state make the pager rebuild its pages instead of keeping them.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.scanqrcode.generateqrcode.R;

import java.util.ArrayList;
import java.util.List;

public class SlideAdapter extends PagerAdapter {
    private final Context context;
    /**
     * The empty list here is replaced by the constructor argument.
     */
    private List<Integer> slideLayouts = new ArrayList<>();

    public SlideAdapter(Context context, List<Integer> slideLayouts) {
        this.context = context;
        this.slideLayouts = slideLayouts;
    }

    @Override
    public int getCount() {
        return slideLayouts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The object returned from instantiateItem is the inflated view itself, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Default page: any value other than 1 to 4 keeps this item_slide_1 view, so 0 or 5 shows
        // the first slide. For 1, the switch inflates the same layout again and replaces this
        // view.
        View view = inflater.inflate(R.layout.item_slide_1, container, false);
        int layout = slideLayouts.get(position);
        switch (layout) {
            case 1:
                view = inflater.inflate(R.layout.item_slide_1, container, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_slide_2, container, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_slide_3, container, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.item_slide_4, container, false);
                break;
        }
        // The view is added here and removed in destroyItem(), which casts the same object back to
        // View.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills the full width of the pager.
        return 1f;
    }

    @Override
    public Parcelable saveState() {
        // Returning null keeps nothing about the pages across a saved state.
        return null;
    }
}
