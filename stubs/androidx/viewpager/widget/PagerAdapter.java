// Stand-in for AndroidX PagerAdapter: makes and drops the pages of a ViewPager.
package androidx.viewpager.widget;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * getCount() page count, instantiateItem makes a page (adding its view to the container) and
 * returns its key, destroyItem drops it, isViewFromObject tells whether a view is the page of a
 * key.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Position of a page key; -1 means unchanged.
     */
    public int getItemPosition(Object object) {
        return -1;
    }

    /**
     * Width of a page as a share of the pager's.
     */
    public float getPageWidth(int position) {
        return 1f;
    }

    /**
     * The adapter's saved state.
     */
    public Parcelable saveState() {
        return null;
    }

    /**
     * Title of a page.
     */
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
