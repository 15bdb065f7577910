/*
 * Finds or creates a folder for print output, named by the app_name_print string, and returns its
 * path ending in a separator. On Android Q and later the folder lives in the app's own external
 * Downloads directory; earlier versions put it at the external storage root.
 */
package app.scanqrcode.generateqrcode.activity;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import app.scanqrcode.generateqrcode.R;

import java.io.File;

public class PrintDirectoryHelper {
    public static String getPrintDirectory(Context context) {
        File file;
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String absolutePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            file = new File(absolutePath + "/" + context.getResources().getString(R.string.app_name_print));
            path = file.getPath() + File.separator;
        } else {
            file = new File(Environment.getExternalStorageDirectory() + File.separator + context.getResources().getString(R.string.app_name_print) + File.separator);
            path = file.getPath() + File.separator;
        }
        if (!file.exists()) {
            // A failed mkdirs returns null instead of a path, so callers must check before
            // building file names from it.
            if (!file.mkdirs()) {
                return null;
            }
        }
        return path;
    }
}
