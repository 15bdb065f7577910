/*
 * Runs a two-page intro pager with dot indicators. Next, taps on a page and the back controls move
 * between pages, and Skip closes the screen. pageIds holds the values 1 and 2, which are passed to
 * SlideAdapter, and its size bounds how far Next can advance. Moving forward past the last page,
 * or backward from the first, finishes the activity.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.adapter.ClickableViewPager;
import app.scanqrcode.generateqrcode.adapter.SlideAdapter;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

public class SlideActivity extends AppCompatActivity {
    Activity activity;
    Context appContext;
    DotsIndicator dotsIndicator;
    ImageView goBackButton;
    ImageView nextButton;
    RelativeLayout slideLayout;
    TextView skipButton;
    SlideAdapter pagerAdapter;
    private ClickableViewPager viewPager;
    /**
     * Two entries give the adapter two pages. Next finishes at index 1, which is the last page
     * only while this list holds two entries.
     */
    private final List<Integer> pageIds = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide);
        this.activity = this;
        this.appContext = getApplicationContext();
        this.pageIds.add(1);
        this.pageIds.add(2);
        this.skipButton = findViewById(R.id.skipeddd);
        this.goBackButton = findViewById(R.id.goBackk);
        this.nextButton = findViewById(R.id.next);
        this.dotsIndicator = findViewById(R.id.dots_indicatorrr);
        this.viewPager = findViewById(R.id.view_pager_slide);
        this.slideLayout = findViewById(R.id.relative_layout_slide);
        this.pagerAdapter = new SlideAdapter(this, this.pageIds);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Keeps one page alive on each side of the current one, so with two pages both stay in
        // memory.
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setOnItemClickListener(new ClickableViewPager.OnPageItemClickListener() {
            public void onItemClick(int position) {
                // A tap on page n asks for page n + 1. Positions 4 and above finish the screen
                // instead.
                if(position < 4) {
                    SlideActivity.this.viewPager.setCurrentItem(position + 1);
                } else {
                    finish();
                }
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Index 1 is the second and final page, so Next there closes the intro. From index
                // 0 the size check (0 < 2) allows a step to index 1.
                if (SlideActivity.this.viewPager.getCurrentItem() == 1) {
                    SlideActivity.this.finish();
                } else if (SlideActivity.this.viewPager.getCurrentItem() < SlideActivity.this.pageIds.size()) {
                    SlideActivity.this.viewPager.setCurrentItem(SlideActivity.this.viewPager.getCurrentItem() + 1);
                }
            }
        });
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This fires repeatedly during every swipe or programmatic page change. The back
                // arrow is hidden as soon as the pager first moves, and no handler here makes it
                // visible again.
                SlideActivity.this.goBackButton.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                SlideActivity.this.pageIds.size();
            }
        });
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SlideActivity.this.finish();
            }
        });
        this.goBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // From page 1 this returns to page 0. From page 0 there is nowhere to go back to,
                // so it closes the screen.
                if (SlideActivity.this.viewPager.getCurrentItem() > 0) {
                    SlideActivity.this.viewPager.setCurrentItem(SlideActivity.this.viewPager.getCurrentItem() - 1);
                } else {
                    SlideActivity.this.finish();
                }
            }
        });
        // Lets pages draw into the pager's padding, with no gap between neighbouring pages.
        this.viewPager.setClipToPadding(false);
        this.viewPager.setPageMargin(0);
        // The dots take their count from the pager's adapter, so they are bound only after
        // setAdapter has run.
        this.dotsIndicator.setViewPager(this.viewPager);
    }

    /**
     * System back also walks pages backward first and finishes only from page 0.
     */
    public void onBackPressed() {
        if (this.viewPager.getCurrentItem() > 0) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
            return;
        }
        finish();
    }
}
