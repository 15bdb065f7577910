/*
 * Builds a tabbed screen for browsing three fixed lists of template images, with an optional
 * inline banner ad and a promotional banner above them. onCreate fills the poster, regular and
 * other lists from drawable resources before any view exists. onCreateView then binds the views,
 * configures ads and tabs, and attaches listeners, in that order. Each tab selection swaps a new
 * TemplateFragment, built from the matching list, into the child container, so the lists are
 * shared state that must be filled before the first view is created. Tapping the promotional
 * banner logs an analytics event and opens a store listing URL in an external viewer.
 */
package app.scanqrcode.generateqrcode.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.adapter.TemplateAdapter;
import app.scanner.config.ScanConfig;
import app.prefs.TemplateItem;
import app.scanqrcode.generateqrcode.utility.AdManager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.ads.banner.size.AdSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes no arguments Bundle; its behaviour comes only from the constructor flag and the static
 * ScanConfig values it reads.
 */
public class TemplateFragment2 extends Fragment {

    private TemplateAdapter adapter;

    /**
     * Both context fields are assigned in initData from requireActivity(), so they stay null until
     * onCreate has run, and everything that uses them must come after it.
     */
    Context appContext;
    /**
     * Used wherever an Activity is needed: starting the external viewer without a new-task flag,
     * and showing the error toast.
     */
    Activity activity;

    /**
     * The banner is loaded into this container, and adsRelative wraps it; only adsRelative is
     * hidden when ads are off.
     */
    FrameLayout adsView;
    RelativeLayout adsRelative;

    /**
     * Filled once in onCreate. The tab listener passes these same list references to a new
     * TemplateFragment on every selection.
     */
    List<TemplateItem> regularTemplates;
    List<TemplateItem> posterTemplates;
    List<TemplateItem> otherTemplates;

    private TabLayout tabLayout;
    TextView expensePreOrder;
    LinearLayout expenseBanner;
    /**
     * Hidden when either ads or the promotional banner are off. It stays visible only when
     * ScanConfig.isFlashOn is false and showExpenseBanner is true.
     */
    LinearLayout inLineAdLinear;

    boolean adLoaded = false;
    /**
     * Defaults to true, and only the one-argument constructor can clear it. The framework
     * recreates fragments through the no-argument constructor, so a recreated instance shows the
     * banner again.
     */
    boolean showExpenseBanner = true;

    public TemplateFragment2() {

    }

    /**
     * Lets the host decide whether the promotional banner and the inline ad row are shown.
     */
    public TemplateFragment2(boolean showBanner) {
        showExpenseBanner = showBanner;
    }

    /**
     * Must run after bindViews, because every view field it touches is assigned there. Worked
     * case: isFlashOn true and showBanner false hides adsRelative, inLineAdLinear and
     * expenseBanner. Worked case: isFlashOn false and showBanner true leaves all three visible and
     * requests the ad.
     */
    private void setupViews() {

        // Loads the inline banner, or hides the ad containers when the flag is set
        if (!ScanConfig.isFlashOn) {
            try {
                // Two different AdSize types are passed. One is the ads SDK medium rectangle,
                // fully qualified to avoid clashing with the imported AdSize; the other is the
                // imported library's MEDIUM. Any exception from loading or from the string lookup
                // is swallowed, so the screen still opens without an ad.
                AdManager.getInstance().loadBanner(appContext, adsView,
                        adsRelative, com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE, appContext.getResources().
                                getString(R.string.banner_ad_unit_id_inline), AdSize.MEDIUM);
            } catch (Exception e) {

            }
        } else {
            adsRelative.setVisibility(View.GONE);
            inLineAdLinear.setVisibility(View.GONE);
        }

        if (!showExpenseBanner) {
            expenseBanner.setVisibility(View.GONE);
            inLineAdLinear.setVisibility(View.GONE);
        }

        // The poster list is shown directly because the tab listener is not attached until
        // setupListeners runs. Adding the first tab selects it without firing any listener here.
        // Poster fragments receive 1 as their second argument, while the other two lists receive
        // 0.
        showFragment(new TemplateFragment(posterTemplates, 1));
        // The order of these calls defines positions 0, 1 and 2, which onTabSelected maps back to
        // the poster, regular and other lists. Reordering the tabs requires changing that mapping
        // too.
        tabLayout.addTab(tabLayout.newTab().setText("Poster"));
        tabLayout.addTab(tabLayout.newTab().setText("Regular"));
        tabLayout.addTab(tabLayout.newTab().setText("Other"));
    }

    private void setupListeners() {

        // Shows the template list that belongs to the selected tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Reads the position from the tab layout rather than from the passed tab. A
                // position outside 0 to 2 matches no branch and leaves the current child in place.
                // Each selection builds a fresh fragment, and showFragment adds a back-stack entry
                // every time, so five tab switches leave five entries.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    showFragment(new TemplateFragment(posterTemplates, 1));
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    showFragment(new TemplateFragment(regularTemplates, 0));
                } else if (tabLayout.getSelectedTabPosition() == 2) {
                    showFragment(new TemplateFragment(otherTemplates, 0));
                }

            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
            }

            // Tapping the already selected tab does nothing, so the current child fragment and its
            // state are kept.
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
            }
        });

        expensePreOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The event carries a single string parameter and is sent through the
                    // application context before the viewer is launched. The event is logged even
                    // if the launch then fails.
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString("ExpenseTracker", "ExpenseTrackerApp");
                    FirebaseAnalytics.getInstance(appContext)
                            .logEvent("ExpensePreOrderClicked", analyticsBundle);

                    String url = "https://play.google.com/store/apps/details?id=myapps.expensetracker.spendingmanager";
                    // ACTION_VIEW with an http URL lets the system pick an app that can show it.
                    // If no app can, startActivity throws ActivityNotFoundException, which the
                    // catch turns into a short toast.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    // Started from the Activity rather than appContext, because launching from an
                    // application context requires FLAG_ACTIVITY_NEW_TASK.
                    activity.startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(activity, "error occured", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs from onCreate, before onCreateView, so the lists are full when setupViews first shows
     * posters. requireActivity throws IllegalStateException if the fragment is not attached. The
     * three lists must be allocated before the loaders, because the poster and other loaders only
     * append to them.
     */
    private void initData() {
        activity = requireActivity();
        appContext = activity.getApplicationContext();
        regularTemplates = new ArrayList<>();
        posterTemplates = new ArrayList<>();
        otherTemplates = new ArrayList<>();
        adapter = new TemplateAdapter(getContext());
        // loadRegularTemplates replaces the list allocated above with its own new one, while the
        // other two loaders append to the lists created here. Calling either of the other loaders
        // twice would duplicate every entry, but calling loadRegularTemplates twice would not.
        loadRegularTemplates();
        loadPosterTemplates();
        loadOtherTemplates();
    }

    /**
     * Looks up every view field from the inflated layout. An ID absent from template_fragment
     * yields null and a NullPointerException later, in setupViews or setupListeners.
     */
    private void bindViews(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        expensePreOrder = view.findViewById(R.id.expensePreOrder);
        expenseBanner = view.findViewById(R.id.expenseBanner);
        inLineAdLinear = view.findViewById(R.id.inLineAdLinear);
        adsView = view.findViewById(R.id.linear_layout_adsview);
        adsRelative = view.findViewById(R.id.ads_relative);
    }

    // Replaces the content of the template container and adds it to the back stack
    private void showFragment(Fragment fragment) {
        // Uses the child fragment manager, so transactions stay inside this fragment's own
        // container R.id.unique_fragment. commit schedules the change rather than applying it at
        // once. Any exception, such as committing after state is saved, is caught, and the
        // previous child stays shown.
        try {
            FragmentTransaction t = getChildFragmentManager().beginTransaction();
            t.replace(R.id.unique_fragment, fragment);
            t.addToBackStack(null);
            t.commit();
        } catch (Exception e) {

        }
    }

    /**
     * Order matters here. bindViews assigns the views that setupViews and setupListeners
     * dereference, and the listener is attached only after the first tab exists and is selected.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        final View view = inflater.inflate(R.layout.template_fragment, container, false);

        bindViews(view);
        setupViews();
        setupListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a fresh list on each call, with 27 entries pairing a square preview drawable with its
     * full template drawable. The third argument switches between ScanConfig.flashMode and
     * ScanConfig.focusMode entry by entry as listed, not in a fixed alternating pattern.
     */
    void loadRegularTemplates() {
        regularTemplates = new ArrayList<>();
        regularTemplates.add(new TemplateItem(R.drawable.square_1_preview, R.drawable.square_temp_1, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_2_preview, R.drawable.square_temp_2, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_3_preview, R.drawable.square_temp_3, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_4_preview, R.drawable.square_temp_4, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_5_preview, R.drawable.square_temp_5, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_6_preview, R.drawable.square_temp_6, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_7_preview, R.drawable.square_temp_7, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_8_preview, R.drawable.square_temp_8, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_9_preview, R.drawable.square_temp_9, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_10_preview, R.drawable.square_temp_10, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_11_preview, R.drawable.square_temp_11, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_12_preview, R.drawable.square_temp_12, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_13_preview, R.drawable.square_temp_13, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_14_preview, R.drawable.square_temp_14, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_15_preview, R.drawable.square_temp_15, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_16_preview, R.drawable.square_temp_16, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_17_preview, R.drawable.square_temp_17, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_18_preview, R.drawable.square_temp_18, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_19_preview, R.drawable.square_temp_19, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_20_preview, R.drawable.square_temp_20, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_21_preview, R.drawable.square_temp_21, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_22_preview, R.drawable.square_temp_22, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_23_preview, R.drawable.square_temp_23, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_24_preview, R.drawable.square_temp_24, ScanConfig.focusMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_25_preview, R.drawable.square_temp_25, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_26_preview, R.drawable.square_temp_26, ScanConfig.flashMode));
        regularTemplates.add(new TemplateItem(R.drawable.square_27_preview, R.drawable.square_temp_27, ScanConfig.focusMode));
    }

    /**
     * Appends 59 entries: 25 template drawables, then 34 pre_bg drawables, each used as both its
     * own preview and its full image. Requires otherTemplates to be non-null, which initData
     * ensures by allocating it first.
     */
    private void loadOtherTemplates() {
        otherTemplates.add(new TemplateItem(R.drawable.template_1, R.drawable.template_1, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_2, R.drawable.template_2, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_3, R.drawable.template_3, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_4, R.drawable.template_4, ScanConfig.focusMode));

        otherTemplates.add(new TemplateItem(R.drawable.template_5, R.drawable.template_5, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_6, R.drawable.template_6, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_7, R.drawable.template_7, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_8, R.drawable.template_8, ScanConfig.focusMode));

        otherTemplates.add(new TemplateItem(R.drawable.template_9, R.drawable.template_9, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_10, R.drawable.template_10, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_11, R.drawable.template_11, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_12, R.drawable.template_12, ScanConfig.focusMode));

        otherTemplates.add(new TemplateItem(R.drawable.template_13, R.drawable.template_13, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_14, R.drawable.template_14, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_15, R.drawable.template_15, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_16, R.drawable.template_16, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.template_17, R.drawable.template_17, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_18, R.drawable.template_18, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_19, R.drawable.template_19, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_20, R.drawable.template_20, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.template_21, R.drawable.template_21, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_22, R.drawable.template_22, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_23, R.drawable.template_23, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.template_24, R.drawable.template_24, ScanConfig.focusMode));

        otherTemplates.add(new TemplateItem(R.drawable.template_25, R.drawable.template_25, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_1, R.drawable.pre_bg_1, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_2, R.drawable.pre_bg_2, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_3, R.drawable.pre_bg_3, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_4, R.drawable.pre_bg_4, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_5, R.drawable.pre_bg_5, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_6, R.drawable.pre_bg_6, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_7, R.drawable.pre_bg_7, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_8, R.drawable.pre_bg_8, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_9, R.drawable.pre_bg_9, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_10, R.drawable.pre_bg_10, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_11, R.drawable.pre_bg_11, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_12, R.drawable.pre_bg_12, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_13, R.drawable.pre_bg_13, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_14, R.drawable.pre_bg_14, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_15, R.drawable.pre_bg_15, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_16, R.drawable.pre_bg_16, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_17, R.drawable.pre_bg_17, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_18, R.drawable.pre_bg_18, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_19, R.drawable.pre_bg_19, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_20, R.drawable.pre_bg_20, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_21, R.drawable.pre_bg_21, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_22, R.drawable.pre_bg_22, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_23, R.drawable.pre_bg_23, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_24, R.drawable.pre_bg_24, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_25, R.drawable.pre_bg_25, ScanConfig.focusMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_26, R.drawable.pre_bg_26, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_27, R.drawable.pre_bg_27, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_28, R.drawable.pre_bg_28, ScanConfig.flashMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_29, R.drawable.pre_bg_29, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_30, R.drawable.pre_bg_30, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_31, R.drawable.pre_bg_31, ScanConfig.focusMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_32, R.drawable.pre_bg_32, ScanConfig.focusMode));

        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_33, R.drawable.pre_bg_33, ScanConfig.flashMode));
        otherTemplates.add(new TemplateItem(R.drawable.pre_bg_34, R.drawable.pre_bg_34, ScanConfig.flashMode));
    }

    /**
     * Appends 27 entries pairing each poster preview with its full poster. Only the second entry
     * uses ScanConfig.flashMode; every other entry uses focusMode. These items feed the first tab,
     * which setupViews shows at startup.
     */
    private void loadPosterTemplates() {

        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_1, R.drawable.posters_1, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_2, R.drawable.posters_2, ScanConfig.flashMode));

        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_3, R.drawable.posters_3, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_4, R.drawable.posters_4, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_5, R.drawable.posters_5, ScanConfig.focusMode));

        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_6, R.drawable.posters_6, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_7, R.drawable.posters_7, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_8, R.drawable.posters_8, ScanConfig.focusMode));

        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_9, R.drawable.posters_9, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_10, R.drawable.posters_10, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_11, R.drawable.posters_11, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_12, R.drawable.posters_12, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_13, R.drawable.posters_13, ScanConfig.focusMode));

        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_14, R.drawable.posters_14, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_15, R.drawable.posters_15, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_16, R.drawable.posters_16, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_17, R.drawable.posters_17, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_18, R.drawable.posters_18, ScanConfig.focusMode));

        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_19, R.drawable.posters_19, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_20, R.drawable.posters_20, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_21, R.drawable.posters_21, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_22, R.drawable.posters_22, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_23, R.drawable.posters_23, ScanConfig.focusMode));

        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_24, R.drawable.posters_24, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_25, R.drawable.posters_25, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_26, R.drawable.posters_26, ScanConfig.focusMode));
        posterTemplates.add(new TemplateItem(R.drawable.posters_preview_27, R.drawable.posters_27, ScanConfig.focusMode));
    }

    /**
     * initData runs here rather than in onCreateView. onCreate runs once per fragment instance,
     * while the view can be recreated, so the lists are built once instead of again with each new
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }
}
