// Stand-in for AndroidX PagerAdapter under its short name: makes and drops the pages of a
// ViewPager.
package androidx.viewpager.widget;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * d() page count, h makes a page (adding its view to the container) and returns its key, a drops
 * it, i tells whether a view is the page of a key.
 */
public abstract class a {
    public abstract int d();

    public abstract Object h(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean i(View view, Object object);

    /**
     * Position of a page key; -1 means unchanged.
     */
    public int e(Object object) {
        return -1;
    }

    /**
     * Width of a page as a share of the pager's.
     */
    public float g(int position) {
        return 1f;
    }

    /**
     * The adapter's saved state.
     */
    public Parcelable m() {
        return null;
    }

    /**
     * Title of a page.
     */
    public CharSequence f(int position) {
        return null;
    }
}
