/*
 * Container screen for the generator. It shows a TemplateFragment in generate_container and wires
 * a header of back, info, settings and remove-ads controls. The remove-ads row is hidden when the
 * shared ScanConfig.isFlashOn flag is set, which EntryActivity does when ads have been removed.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.template.TemplateFragment;
import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.utility.ActivityUtils;

import androidx.appcompat.app.AppCompatActivity;

public class PopulateGenerateFragment extends AppCompatActivity {

    ImageView backButton, settingsButton, infoButton;
    LinearLayout removeAdsLayout;
    Context context;
    Activity activity;


    /**
     * This replaces any fragment in the container and records the swap on the back stack. Because
     * onBackPressed is overridden, Back closes the whole activity rather than popping that entry.
     */
    private void showFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.generate_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_populate_generate_fragment);
        activity = this;
        context = getApplicationContext();

        backButton = findViewById(R.id.backButton);
        infoButton = findViewById(R.id.infoMain);
        settingsButton = findViewById(R.id.settingsMain);
        removeAdsLayout = findViewById(R.id.remove);

        // This must follow the lookup of removeAdsLayout, which is null before findViewById runs.
        if(ScanConfig.isFlashOn)
            removeAdsLayout.setVisibility(View.GONE);

        showFragment(new TemplateFragment());


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityUtils.openInfo(activity,context);

            }
        });
        // There are no flags, so RemoveAdsActivity stacks above this screen and Back returns here.
        removeAdsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RemoveAdsActivity.class));
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The document opens in whatever app handles ACTION_VIEW for the address. If none
                // does, startActivity throws and the tap does nothing.
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID_PLACEHOLDER/edit"));
                    startActivity(intent);

                }catch (Exception ignored){}

            }
        });
    }
}
