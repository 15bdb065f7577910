/*
 * Process-wide startup. It keeps a static reference to this Application and hands three app-open
 * placement ids, read from string resources, to AppOpenScript. It also stamps
 * ScanConfig.lastScanDate with the start time.
 */
package app.scanqrcode.generateqrcode.activity;

import android.app.Application;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.utility.AppOpenScript;

import app.scanner.config.ScanConfig;

import java.util.Date;

public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        String[] placements = {getApplicationContext().getResources().getString(R.string.app_open_id),getApplicationContext().getResources().getString(R.string.app_open_id_2)
        ,getApplicationContext().getResources().getString(R.string.app_open_id_3)};
        AppOpenScript appOpenScript = new AppOpenScript(this, placements);
        try {
            // This is stamped once per process start, not per screen.
            ScanConfig.lastScanDate = new Date(System.currentTimeMillis());
        }catch (Exception ignored){}
    }

}
