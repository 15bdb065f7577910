/*
 * Runs the home screen as three sections in one layout: a list of the code types, the saved
 * history and a template container, switched by visibility. A tap on a type or on a history entry
 * opens QRCodeGenerate with a type index and, for history, the saved text. The history is two
 * parallel string lists kept in QrPreferences. This screen reloads them on every resume and
 * rewrites both on a delete, while the adapter reads the same list objects.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.IntStringPair;
import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.adapter.GenerateAdapter;
import app.scanqrcode.generateqrcode.adapter.HistoryAdapter;
import app.scanqrcode.generateqrcode.template.TemplateFragment2;
import app.scanqrcode.generateqrcode.utility.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen with three sections: generate (the code types), history (the saved codes) and
 * templates. The int extra "fragmentVal" picks the first one shown: 0 generate, 1 history,
 * 2 templates, anything else 0. The shown section is saved under PrefKeys.fragValue.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Icons of the code types, in the order of ScanConfig.TEXT (0) to LINKEDIN (14).
     */
    static final int[] TYPE_ICONS = {R.drawable.qr_text_icon, R.drawable.ic_url_icon, R.drawable.ic_video,
            R.drawable.ic_call_icon, R.drawable.ic_email_icon, R.drawable.ic_wifi_icon, R.drawable.ic_sms_icon,
            R.drawable.ic_location_icon, R.drawable.ic_barcode_icon, R.drawable.ic_contact_icon,
            R.drawable.whatsapp_icon, R.drawable.facebook_icon, R.drawable.twitter_icon,
            R.drawable.instagram_icon, R.drawable.linkdein_icon};

    /**
     * The activity itself, used by the listeners to build intents and show toasts.
     */
    Activity activity;
    /**
     * The application context, used for preference reads and writes and passed to
     * ActivityUtils.openInfo.
     */
    Context context;
    Button generateTab, historyTab, templatesTab, infoButton, removeAdsButton;
    RecyclerView generateRecycler, historyRecycler;
    FrameLayout templateContainer;
    /**
     * Built once in setupHistory. loadHistory and the delete listener notify it after they change
     * the lists.
     */
    HistoryAdapter historyAdapter;
    /**
     * Parallel lists, kept by the adapter by reference: entry i of one belongs to entry i of the
     * other.
     */
    final ArrayList<String> historyResults = new ArrayList<>();
    final ArrayList<String> historyDates = new ArrayList<>();

    private void findViews() {
        generateTab = findViewById(R.id.tab_generate);
        historyTab = findViewById(R.id.tab_history);
        templatesTab = findViewById(R.id.tab_templates);
        infoButton = findViewById(R.id.main_info);
        removeAdsButton = findViewById(R.id.main_remove_ads);
        generateRecycler = findViewById(R.id.generate_list);
        historyRecycler = findViewById(R.id.history_list);
        templateContainer = findViewById(R.id.main_template_container);
    }

    /**
     * The 15 code types; a tap opens QRCodeGenerate for the type at that position.
     */
    private void setupGenerate() {
        // Titles are read at the same index as TYPE_ICONS, so the code_types array needs at least
        // 15 entries in the same order.
        String[] titles = getResources().getStringArray(R.array.code_types);
        List<IntStringPair> types = new ArrayList<>();
        for (int i = 0; i < TYPE_ICONS.length; i++) {
            types.add(new IntStringPair(TYPE_ICONS[i], titles[i]));
        }
        GenerateAdapter generateAdapter = new GenerateAdapter(this, types);
        generateAdapter.setListener(new GenerateAdapter.OnTypeClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activity, QRCodeGenerate.class);
                // The list position is passed as the type, which works because the entries follow
                // the ScanConfig type order.
                intent.putExtra(QRCodeGenerate.EXTRA_TYPE, position);
                startActivity(intent);
            }
        });
        // 1 is the vertical orientation.
        generateRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        generateRecycler.setAdapter(generateAdapter);
    }

    private void setupHistory() {
        historyAdapter = new HistoryAdapter(this, historyResults, historyDates);
        historyAdapter.setListener(new HistoryAdapter.OnHistoryActionListener() {
            @Override
            public void onItemClick(int position) {
                String text = historyResults.get(position);
                Intent intent = new Intent(activity, QRCodeGenerate.class);
                // The type comes from ActivityUtils.parseResult on the saved text rather than
                // being stored with the entry.
                intent.putExtra(QRCodeGenerate.EXTRA_TYPE, ActivityUtils.parseResult(text).getType());
                // With the text set, QRCodeGenerate shows that code as it is instead of building
                // one from typed input.
                intent.putExtra(QRCodeGenerate.EXTRA_TEXT, text);
                startActivity(intent);
            }

            @Override
            public void onItemDelete(int position) {
                // The same index is removed from both lists so they stay paired; for example,
                // deleting entry 2 of 5 leaves 4 results and 4 dates.
                historyResults.remove(position);
                historyDates.remove(position);
                // Both lists are saved after each delete, so the next loadHistory doesn't bring
                // the entry back.
                QrPreferences.getInstance(context).putList(PrefKeys.historyResults, historyResults);
                QrPreferences.getInstance(context).putList(PrefKeys.historyDates, historyDates);
                // The adapter holds these same lists, so notifying it is enough to redraw without
                // the removed row.
                historyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(int position) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("QR code", historyResults.get(position)));
                Toast.makeText(activity, R.string.history_copied, Toast.LENGTH_SHORT).show();
            }
        });
        historyRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        historyRecycler.setAdapter(historyAdapter);
    }

    /**
     * Reads the saved codes again, since QRCodeGenerate adds to them.
     */
    private void loadHistory() {
        // The lists are refilled in place rather than replaced, which keeps the list objects the
        // adapter already holds.
        historyResults.clear();
        historyDates.clear();
        historyResults.addAll(QrPreferences.getInstance(context).getList(PrefKeys.historyResults));
        historyDates.addAll(QrPreferences.getInstance(context).getList(PrefKeys.historyDates));
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Shows one section and hides the others. The templates section gets a new TemplateFragment2
     * in save mode, so a tap on a template opens it for use.
     */
    private void showSection(int section) {
        // Any other value, such as 5 or -1, falls back to the generate section.
        if (section != 1 && section != 2) {
            section = 0;
        }
        generateRecycler.setVisibility(section == 0 ? View.VISIBLE : View.GONE);
        historyRecycler.setVisibility(section == 1 ? View.VISIBLE : View.GONE);
        templateContainer.setVisibility(section == 2 ? View.VISIBLE : View.GONE);
        // The tab of the shown section is disabled, so tapping it again does nothing.
        generateTab.setEnabled(section != 0);
        historyTab.setEnabled(section != 1);
        templatesTab.setEnabled(section != 2);
        // Each visit to the templates section replaces the container's fragment with a fresh
        // TemplateFragment2.
        if (section == 2) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_template_container, new TemplateFragment2()).commit();
        }
        // The normalised section is stored, so an out-of-range extra is saved as 0.
        QrPreferences.getInstance(context).putInt(PrefKeys.fragValue, section);
    }

    private void setClickListeners() {
        generateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSection(0);
            }
        });
        historyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSection(1);
            }
        });
        templatesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSection(2);
            }
        });
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.openInfo(activity, context);
            }
        });
        removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, RemoveAdsActivity.class));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        context = getApplicationContext();

        // Views are found first because the setup steps and showSection use them.
        findViews();
        setupGenerate();
        // This must run here, before onResume calls loadHistory, which notifies historyAdapter.
        setupHistory();
        setClickListeners();
        // Without the extra, the generate section is shown.
        showSection(getIntent().getIntExtra("fragmentVal", 0));
    }

    /**
     * The templates shown here are in save mode; QRCodeGenerate sets preview mode for its own, so
     * coming back sets save mode again. Ads removed meanwhile hide the remove-ads entry.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ScanConfig.isSaveEnabled = true;
        // The button is hidden while ScanConfig.isFlashOn is true and shown otherwise.
        removeAdsButton.setVisibility(ScanConfig.isFlashOn ? View.GONE : View.VISIBLE);
        // This also fills the history for the first show after onCreate, since onCreate itself
        // loads nothing.
        loadHistory();
    }
}
