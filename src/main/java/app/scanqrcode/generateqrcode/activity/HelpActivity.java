/*
 * Help menu screen. Three rows each open their own help screen (SupportedCodes, TipsActivity,
 * ScanningNotWork) on top of this one, and the back button finishes it.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.scanqrcode.generateqrcode.R;

import androidx.appcompat.app.AppCompatActivity;

public class HelpActivity extends AppCompatActivity {

    Activity activity;
    Context context;

    ImageView backButton;
    RelativeLayout codesLayout, tipsLayout, scanningLayout;

    private void loadDefaults(){

    }

    private void setClickListeners(){

        codesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The application context only names the target class. The start goes through this
                // activity, so the new screen stacks on its task and Back returns here.
                Intent intent = new Intent(context, SupportedCodes.class);
                startActivity(intent);

            }
        });

        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, TipsActivity.class);
                startActivity(intent);

            }
        });

        scanningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ScanningNotWork.class);
                startActivity(intent);

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

    }

    private void initContext(){

        activity = this;
        context = getApplicationContext();

    }

    private void findViews(){

        codesLayout = findViewById(R.id.help_r1);
        tipsLayout = findViewById(R.id.help_r2);
        scanningLayout = findViewById(R.id.help_r3);

        backButton = findViewById(R.id.backButton);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // The order matters because views exist only after setContentView. The listeners use both
        // context and the found views, so setClickListeners must come last.
        initContext();
        findViews();
        loadDefaults();
        setClickListeners();

    }
}
