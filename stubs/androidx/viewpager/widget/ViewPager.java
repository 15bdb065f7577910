// Stand-in for AndroidX ViewPager: holds an adapter's pages and shows the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes every page once when the adapter is set; only the current page is visible.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private Object[] pages;
    private int currentItem;
    private OnPageChangeListener listener;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the adapter's pages and shows the first.
     */
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        pages = new Object[adapter.getCount()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = adapter.instantiateItem(this, i);
        }
        showCurrent();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows page item, kept within 0..count-1; a change is told to the listeners.
     */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, pages.length - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        List<OnPageChangeListener> all = new ArrayList<>();
        if (listener != null) {
            all.add(listener);
        }
        all.addAll(listeners);
        for (OnPageChangeListener l : all) {
            l.onPageSelected(item);
            l.onPageScrolled(item, 0f, 0);
        }
    }

    /**
     * Every page is kept anyway, so there is nothing to set.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    /**
     * One page shows at a time, so there is no gap between pages to set.
     */
    public void setPageMargin(int marginPixels) {
    }

    /**
     * The caller's listener, replacing an earlier one.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A further listener (indicators use this, leaving setOnPageChangeListener to the caller).
     */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void showCurrent() {
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            child.setVisibility(adapter.isViewFromObject(child, pages[currentItem]) ? VISIBLE : GONE);
        }
    }
}
