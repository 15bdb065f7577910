/*
 * Wraps the private SharedPreferences file "qr_bar" in typed getters and setters, each with a
 * fixed default, and stores string lists as one JSON array string. Each put applies its own edit,
 * so later reads see the value at once while the disk write happens in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Reads and writes the "qr_bar" preferences file, the one EntryActivity opens.
 */
public class QrPreferences {

    private final SharedPreferences prefs;

    private QrPreferences(Context context) {
        // The application context means the wrapper holds no reference to the calling activity.
        // Each getInstance call builds a new wrapper over the same file.
        prefs = context.getApplicationContext().getSharedPreferences("qr_bar", Context.MODE_PRIVATE);
    }

    public static QrPreferences getInstance(Context context) {
        return new QrPreferences(context);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getIntOrNegative(String key) {
        return prefs.getInt(key, -1);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * A list saved as one JSON array string; empty when absent.
     */
    public ArrayList<String> getList(String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // An absent key parses as "[]" and gives an empty list. A stored value that doesn't
            // parse throws here and also ends with an empty list.
            JSONArray array = new JSONArray(prefs.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    public void putList(String key, ArrayList<String> list) {
        // For example, the list a, b is saved as ["a","b"], and getList reads it back in the same
        // order.
        prefs.edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
