/*
 * Shows two tabs, Scan and Generate, each backed by a fragment in a ViewPager, plus a back button
 * that closes the screen. onCreate runs the setup in a fixed order. Views must be found before the
 * adapter and the tab link use them. The adapter must be on the pager before setupWithViewPager
 * reads its page titles.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.scanqrcode.generateqrcode.R;

import com.google.android.material.tabs.TabLayout;

import app.scanqrcode.generateqrcode.template.GenerateFragment;
import app.scanqrcode.generateqrcode.template.ScanFragment;

import java.util.ArrayList;
import java.util.List;

public class SupportedCodes extends AppCompatActivity {
    Activity activity;
    Context appContext;
    ImageView backButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private void setupTabs() {
        setupAdapter(viewPager);
        // Runs after setupAdapter, so the tab layout builds one tab per adapter page, labelled
        // with its getPageTitle text.
        this.tabLayout.setupWithViewPager(viewPager);
    }

    private void setBackListener() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SupportedCodes.this.finish();
            }
        });
    }

    private void initContext() {
        // setupAdapter's error toast uses activity, so initContext must run before setupTabs or
        // the toast would get a null context.
        this.activity = this;
        this.appContext = getApplicationContext();
    }

    private void initViews() {
        this.viewPager = findViewById(R.id.viewpager);
        this.tabLayout = findViewById(R.id.tabs);
        this.backButton = findViewById(R.id.backButton);
    }

    private void setupAdapter(ViewPager viewPager) {
        try {
            // If building or attaching the adapter throws, the exception is caught and a short
            // toast is shown. The pager is then left without pages, but the screen does not crash.
            CodesPagerAdapter codesPagerAdapter = new CodesPagerAdapter(getSupportFragmentManager());
            codesPagerAdapter.addFragment(new ScanFragment(), "Scan");
            codesPagerAdapter.addFragment(new GenerateFragment(), "Generate");
            viewPager.setAdapter(codesPagerAdapter);
        } catch (Exception unused) {
            Toast.makeText(this.activity, "", Toast.LENGTH_SHORT).show();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supported_codes);
        initContext();
        initViews();
        setupTabs();
        setBackListener();
    }

    /**
     * fragments and titles are parallel lists. addFragment keeps them the same length, so one index
     * names the same tab in both.
     */
    static class CodesPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        public CodesPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        /**
         * Tab order follows call order: "Scan" added first lands at index 0, "Generate" at index
         * 1.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}
