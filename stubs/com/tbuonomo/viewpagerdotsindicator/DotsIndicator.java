// Stand-in for the ViewPager dots indicator: a row of dots, one per page, the current one marked.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The current page's dot is selected (dark); the others are light.
 */
public class DotsIndicator extends LinearLayout {

    /**
     * Dots here are always 8 dp, spaced by 4 dp margins and coloured dark or light grey; the real
     * indicator reads dot size, spacing and colour from its XML attributes, which this stub only
     * passes to LinearLayout.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Makes a dot per page of the pager's adapter and follows its page changes.
     */
    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.DKGRAY, Color.LTGRAY});
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(colors);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams((int) (8 * density), (int) (8 * density));
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(view, params);
        }
        mark(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mark(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void mark(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == current);
        }
    }
}
