// Stand-in for AndroidX FragmentPagerAdapter: pager pages that are fragments.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Subclasses give the count getCount(), the titles getPageTitle(int) and the fragment of each page
 * getItem(int).
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * The fragment shown on page position.
     */
    public abstract Fragment getItem(int position);

    /**
     * Attaches the page's fragment, puts its view into the pager and returns the fragment.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        container.addView(fragment.create(manager.host(), container));
        fragment.onResume();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((Fragment) object).view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
