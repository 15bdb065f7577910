/*
 * Shows QR templates in a RecyclerView and applies the one the user picks. onCreate caches the
 * host activity and its application context; onCreateView then binds views, builds both adapters
 * and attaches a click listener to whichever one viewMode selected. A click on an item of type 1
 * opens the unlock dialog, whose watch-ad path ends in the congratulations or failure dialog. Any
 * other click, depending on ScanConfig.isSaveEnabled, either starts PopulateGenerateFragment with
 * the template in the static selectedTemplateRes or paints the background into the host activity's
 * preview. State is shared through static fields here, in ScanConfig and in QRCodeGenerate.
 */
package app.scanqrcode.generateqrcode.template;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.activity.MainActivity;
import app.scanqrcode.generateqrcode.activity.PopulateGenerateFragment;
import app.scanqrcode.generateqrcode.activity.QRCodeGenerate;
import app.scanqrcode.generateqrcode.activity.RemoveAdsActivity;
import app.scanqrcode.generateqrcode.adapter.PosterAdapter;
import app.scanqrcode.generateqrcode.adapter.TemplateAdapter;
import app.scanner.config.ScanConfig;
import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.prefs.TemplateItem;

import com.easystudio.rotateimageview.RotateZoomImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment to display a list of QR code generation templates.
 * Handles template selection and premium content logic.
 */
public class TemplateFragment extends Fragment {

    // UI Elements
    ConstraintLayout tempLayout;
    /**
     * These views, like tempLayout above, come from the host activity's layout rather than the
     * fragment's, so the host must contain those ids; findViewById returns null for an id it
     * lacks.
     */
    RelativeLayout shareSquareLayout;
    CardView qrStyleCard;
    Button saveTemplateButton;
    Button saveButton;
    RotateZoomImageView rotateImage;
    FrameLayout frameContainer;
    private RecyclerView recyclerView;
    ImageView templateBackground;

    // Static state variables
    public static int selectedTemplateRes = 0;
    /**
     * Set together with selectedTemplateRes right after PopulateGenerateFragment is started. Both
     * are public static, so they outlive this fragment instance; this class only writes them.
     */
    public static boolean templateChosen = false;

    // Data and Adapters
    private TemplateAdapter gridAdapter;
    private PosterAdapter listAdapter;
    /**
     * Click positions from either adapter are used as indices into this list, so it must match
     * what the adapters were given.
     */
    List<TemplateItem> templates = new ArrayList<>();

    // Utility and Context
    GridLayoutManager gridLayoutManager;
    /**
     * The application context of the host activity, used for adapters, intents, preferences and
     * analytics; dialogs are built on activity instead.
     */
    Context context;
    /**
     * Host activity, used as the owner of each AlertDialog because a dialog needs an activity
     * window.
     */
    Activity activity;

    /**
     * Default constructor.
     */
    public TemplateFragment() {
    }

    /**
     * 0 selects the grid adapter and its TemplateAdapter listener; any other value selects the
     * list adapter and its PosterAdapter listener.
     */
    int viewMode = 0;

    /**
     * Constructor with the templates to show.
     * @param viewParams List of templates to show.
     * @param height Selects the adapter: 0 for the grid adapter, otherwise the list adapter.
     */
    public TemplateFragment(List<TemplateItem> viewParams, int height) {
        // When the framework recreates a fragment it calls the no-argument constructor, so a
        // recreated instance starts with an empty template list and viewMode 0.
        templates = viewParams;
        viewMode = height;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so context and activity are set before the adapters and
        // listeners use them; requireActivity() throws if the fragment is not attached.
        context(); // Initialize context
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new, container, false);

        // Order matters: view() assigns recyclerView, which recyclerView() configures, and
        // recyclerView() creates the adapters that clickListeners() registers on.
        view(view);           // Bind views
        recyclerView();       // Setup RecyclerView
        // If registering the listeners throws, the trace is printed and the list is still shown,
        // just without click handling.
        try {
            clickListeners(); // Setup click listeners
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Displays a congratulations dialog upon unlocking a template.
     * @param dialogActivity: Activity context.
     * @param dialogContext: Application context.
     */
    public void showCongratulationsDialog(Activity dialogActivity, Context dialogContext) {
        // Any exception while building or showing the dialog is swallowed, so in that case nothing
        // appears; dialogActivity supplies the builder and the inflater.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
            LayoutInflater layoutInflater = (LayoutInflater) dialogActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = layoutInflater.inflate(R.layout.congratulations_dialogue, null);
            AlertDialog dialog = builder.create();
            dialog.setView(dialogView);
            // Not cancelable: back presses and outside touches are ignored, so the close and okay
            // buttons are the way out.
            dialog.setCancelable(false);
            ImageView closeButton = dialogView.findViewById(R.id.close);
            LinearLayout okayButton = dialogView.findViewById(R.id.okay);
            try {
                // Stores the unlock moment as epoch milliseconds under PrefKeys.time; if saving
                // fails the dialog still opens.
                long currentTimeMillis = new Date(System.currentTimeMillis()).getTime();
                QrPreferences.getInstance(context).putLong(PrefKeys.time, currentTimeMillis);
            } catch (Exception ignored) {
            }
            // Both buttons act alike. Each resets ScanConfig.focusMode to 0; with save enabled it
            // then opens MainActivity with fragmentVal 2, otherwise it sets isPreviewOnly, clears
            // frame_container and swaps in TemplateFragment2 on the back stack.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    ScanConfig.focusMode = 0;
                    if (ScanConfig.isSaveEnabled) {
                        Intent intent = new Intent(TemplateFragment.this.context, MainActivity.class);
                        intent.putExtra("fragmentVal", 2);
                        TemplateFragment.this.startActivity(intent);
                    } else {
                        ScanConfig.isPreviewOnly = true;
                        TemplateFragment.this.frameContainer.removeAllViews();
                        TemplateFragment.this.replaceFragment(new TemplateFragment2());
                    }
                }
            });
            // Same actions as the close button above.
            okayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    ScanConfig.focusMode = 0;
                    if (ScanConfig.isSaveEnabled) {
                        Intent intent = new Intent(TemplateFragment.this.context, MainActivity.class);
                        intent.putExtra("fragmentVal", 2);
                        TemplateFragment.this.startActivity(intent);
                    } else {
                        ScanConfig.isPreviewOnly = true;
                        TemplateFragment.this.frameContainer.removeAllViews();
                        TemplateFragment.this.replaceFragment(new TemplateFragment2());
                    }
                }
            });
            dialog.show();
            // A transparent window background, so only the inflated layout's own background is
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ignored) {
        }
    }

    /**
     * Displays a dialog when unlocking fails.
     * @param dialogActivity: Activity context.
     * @param dialogContext: Application context.
     */
    public void showNoDialog(Activity dialogActivity, Context dialogContext) {
        // Shown when no ad is loaded or the ad fails to show. Both buttons just dismiss it, and
        // since it is not cancelable, back does not close it.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
            LayoutInflater layoutInflater = (LayoutInflater) dialogActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = layoutInflater.inflate(R.layout.no_dialogue, null);
            final AlertDialog dialog = builder.create();
            dialog.setView(dialogView);
            dialog.setCancelable(false);
            ImageView closeButton = dialogView.findViewById(R.id.close);
            TextView okayButton = dialogView.findViewById(R.id.okay);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            okayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ignored) {
        }
    }

    /**
     * Displays the dialog for watching an ad to unlock a template.
     * @param dialogActivity: Activity context.
     * @param dialogContext: Application context.
     * @param previewRes: Resource ID of the template preview.
     */
    public void showVipDialog(Activity dialogActivity, Context dialogContext, int previewRes) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
            LayoutInflater layoutInflater = (LayoutInflater) dialogActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = layoutInflater.inflate(R.layout.vip_dialogue, null);
            final AlertDialog dialog = builder.create();
            dialog.setView(dialogView);
            // Cancelable, so back or an outside touch closes it without starting an ad or the
            // purchase screen.
            dialog.setCancelable(true);
            ImageView closeButton = dialogView.findViewById(R.id.close);
            ImageView templatePreview = dialogView.findViewById(R.id.templateSelectedImg);
            LinearLayout watchAdButton = dialogView.findViewById(R.id.watch_ad);
            LinearLayout goPremiumButton = dialogView.findViewById(R.id.go_premium);
            templatePreview.setImageResource(previewRes);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // The listener keeps this fragment, the activity, this dialog and the context, so the
            // ad callbacks can close this dialog and open the follow-up dialogs.
            watchAdButton.setOnClickListener(new WatchAdClickListener(this, dialogActivity, dialog, dialogContext));
            goPremiumButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed first, so it is no longer showing when the user
                    // comes back from RemoveAdsActivity.
                    dialog.dismiss();
                    TemplateFragment.this.startActivity(new Intent(TemplateFragment.this.context, RemoveAdsActivity.class));
                }
            });
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ignored) {
        }
    }

    /**
     * Initializes the grid and list adapters and sets up the RecyclerView.
     */
    private void recyclerView() {
        // Three columns per row; the span lookup below decides how many columns each item takes.
        gridLayoutManager = new GridLayoutManager(context, 3);
        gridAdapter = new TemplateAdapter(context);
        gridAdapter.setPosters(templates);
        
        listAdapter = new PosterAdapter(context);
        listAdapter.setPosters(templates);

        // Items of view type 0 take all 3 spans and fill a row alone, while type 1 items take 1
        // span each, so three share a row. For example, types 0,1,1,1,1 lay out as one full row,
        // then a row of three, then a row of one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = gridAdapter.getItemViewType(position);
                if (itemViewType == 0) {
                    return 3;
                }
                if (itemViewType != 1) {
                    return -1;
                }
                return 1;
            }
        });

        // The layout manager follows ScanConfig.isSaveEnabled while the adapter follows viewMode.
        // The two choices are independent. With save disabled, the list is a single horizontal row.
        if (ScanConfig.isSaveEnabled) {
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        if (viewMode == 0) {
            recyclerView.setAdapter(gridAdapter);
        } else {
            recyclerView.setAdapter(listAdapter);
        }
    }

    /**
     * Sets up click listeners for both grid and list adapters.
     */
    private void clickListeners() {
        // Both branches hold the same logic. They differ only in the adapter they attach to and in
        // the value they write to ScanConfig.isHistoryOn: false for the grid, true for the list.
        if (viewMode == 0) {
            // For Grid Adapter
            gridAdapter.setListener(new TemplateAdapter.OnTemplateClickListener() {
                @Override
                public void onItemClick(int position, int itemType) {
                    ScanConfig.isHistoryOn = false;

                    if (ScanConfig.isSaveEnabled) {
                        // Type 1 items open the unlock dialog and return early, so no navigation
                        // happens and the static selection fields keep their old values.
                        if (itemType == 1) {
                            // Locked template -> offer unlock
                            showVipDialog(activity, context, templates.get(position).getPreviewRes());
                            return;
                        }

                        // Save mode is ON -> Open direct template screen
                        Intent intent = new Intent(context, PopulateGenerateFragment.class);
                        // startActivity only queues the launch. The new activity starts after this
                        // callback returns, and by then selectedTemplateRes and templateChosen
                        // below are set.
                        startActivity(intent);
                        selectedTemplateRes = templates.get(position).getBackgroundRes();
                        templateChosen = true;
                    } else {
                        // Locked template -> offer unlock
                        if (itemType == 1) {
                            showVipDialog(activity, context, templates.get(position).getPreviewRes());
                            return;
                        }

                        // Save mode is OFF -> apply it directly to the preview
                        tempLayout.setVisibility(View.VISIBLE);
                        templateBackground.setImageResource(templates.get(position).getBackgroundRes());

                        qrStyleCard.setVisibility(View.GONE);
                        saveTemplateButton.setVisibility(View.VISIBLE);
                        saveButton.setVisibility(View.GONE);

                        rotateImage.setEnabled(true);
                        QRCodeGenerate.templateSelected = true;
                    }
                }
            });
        } else {
            // For List Adapter
            listAdapter.setListener(new PosterAdapter.OnPosterClickListener() {
                @Override
                public void onItemClick(int position, int itemType) {
                    ScanConfig.isHistoryOn = true;

                    if (ScanConfig.isSaveEnabled) {
                        if (itemType == 1) {
                            // Locked template -> offer unlock
                            showVipDialog(activity, context, templates.get(position).getPreviewRes());
                            return;
                        }

                        // Save mode is ON -> Open direct template screen
                        Intent intent = new Intent(context, PopulateGenerateFragment.class);
                        startActivity(intent);
                        selectedTemplateRes = templates.get(position).getBackgroundRes();
                        templateChosen = true;
                    } else {
                        // Locked template -> offer unlock
                        if (itemType == 1) {
                            showVipDialog(activity, context, templates.get(position).getPreviewRes());
                            return;
                        }

                        // Save mode is OFF -> apply it directly to the preview
                        tempLayout.setVisibility(View.VISIBLE);
                        templateBackground.setImageResource(templates.get(position).getBackgroundRes());

                        qrStyleCard.setVisibility(View.GONE);
                        saveTemplateButton.setVisibility(View.VISIBLE);
                        saveButton.setVisibility(View.GONE);

                        rotateImage.setEnabled(true);
                        QRCodeGenerate.templateSelected = true;

                        tempLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Initializes the activity and application context.
     */
    private void context() {
        // Keeps the activity for dialogs and its application context for everything else; the
        // application context does not hold on to the activity after it is destroyed.
        Activity hostActivity = requireActivity();
        this.activity = hostActivity;
        context = hostActivity.getApplicationContext();
    }

    /**
     * Binds UI views.
     * @param root: Root view.
     */
    private void view(View root) {
        recyclerView = root.findViewById(R.id.recycler_view);
        // Only recycler_view is found in the fragment's own root; the remaining views are searched
        // in the host activity's whole view hierarchy.
        templateBackground = (ImageView) requireActivity().findViewById(R.id.templateBackgroundBitmap);
        tempLayout = (ConstraintLayout) requireActivity().findViewById(R.id.temp_rel);
        shareSquareLayout = (RelativeLayout) requireActivity().findViewById(R.id.share_square_template);
        qrStyleCard = (CardView) requireActivity().findViewById(R.id.qr_style);
        saveTemplateButton = (Button) requireActivity().findViewById(R.id.save_btn_template);
        saveButton = (Button) requireActivity().findViewById(R.id.save_btn);
        rotateImage = (RotateZoomImageView) requireActivity().findViewById(R.id.rotate);
        frameContainer = (FrameLayout) requireActivity().findViewById(R.id.frame_container);
    }

    /**
     * Helper to replace the current fragment.
     * @param fragment: Fragment to show.
     */
    private void replaceFragment(Fragment fragment) {

        try {
            // Replaces whatever fragment is in frame_container and records the step on the back
            // stack, so back returns to the previous fragment. Any exception, such as committing
            // after the activity has saved its state, is ignored.
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception ignored) {

        }

    }
}
