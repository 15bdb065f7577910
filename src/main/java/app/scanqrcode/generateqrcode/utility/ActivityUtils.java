/*
 * Static helpers the screens call directly. parseResult runs a text through ZXing's result parsers
 * and maps the kind to a ScanConfig type, with linkType sorting web links by host. setLanguage
 * switches the activity's resource locale, and shareImage writes a bitmap to the shared image
 * store and hands its content Uri to a share chooser. No state is kept between calls.
 */
package app.scanqrcode.generateqrcode.utility;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.activity.HelpActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Helpers shared by the screens: reading a code's text, language, help and sharing.
 */
public class ActivityUtils {

    /**
     * Gives the text in readable form with its ScanConfig type. ZXing's parser finds the
     * structured kinds; links are then sorted by site, and other text is BARCODE when all digits.
     */
    public static ParsedResult parseResult(String text) {
        // The text is wrapped as a QR_CODE result because ResultParser takes a Result; no raw
        // bytes or points are needed.
        com.google.zxing.client.result.ParsedResult parsed =
                ResultParser.parseResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        ParsedResultType kind = parsed.getType();
        int type;
        if (kind == ParsedResultType.WIFI) {
            type = ScanConfig.WIFI;
        } else if (kind == ParsedResultType.EMAIL_ADDRESS) {
            type = ScanConfig.EMAIL;
        } else if (kind == ParsedResultType.TEL) {
            type = ScanConfig.PHONE;
        } else if (kind == ParsedResultType.SMS) {
            type = ScanConfig.SMS;
        } else if (kind == ParsedResultType.GEO) {
            type = ScanConfig.LOCATION;
        } else if (kind == ParsedResultType.ADDRESSBOOK) {
            type = ScanConfig.CONTACT;
        } else if (kind == ParsedResultType.URI) {
            type = linkType(((URIParsedResult) parsed).getURI());
        } else if (text.matches("\\d+")) {
            type = ScanConfig.BARCODE;
        } else {
            type = ScanConfig.TEXT;
        }
        return new ParsedResult(parsed.getDisplayResult(), type);
    }

    private static int linkType(String uri) {
        Uri link = Uri.parse(uri);
        // Links with no authority give a null host, so an empty one is used and only the scheme
        // test can match; lower-casing with Locale.ROOT keeps "M.YouTube.com" matching in any
        // device language.
        String host = link.getHost() == null ? "" : link.getHost().toLowerCase(Locale.ROOT);
        // The "(.*\.)?" prefix admits subdomains such as "m.youtube.com" but needs a dot, so
        // "notyoutube.com" falls through; the first matching branch wins, and unmatched links are
        // URL.
        if (host.matches("(.*\\.)?(youtube\\.com|youtu\\.be)")) {
            return ScanConfig.VIDEO;
        } else if (host.matches("(.*\\.)?(wa\\.me|whatsapp\\.com)") || "whatsapp".equalsIgnoreCase(link.getScheme())) {
            return ScanConfig.WHATSAPP;
        } else if (host.matches("(.*\\.)?facebook\\.com")) {
            return ScanConfig.FACEBOOK;
        } else if (host.matches("(.*\\.)?(twitter|x)\\.com")) {
            return ScanConfig.TWITTER;
        } else if (host.matches("(.*\\.)?instagram\\.com")) {
            return ScanConfig.INSTAGRAM;
        } else if (host.matches("(.*\\.)?linkedin\\.com")) {
            return ScanConfig.LINKEDIN;
        }
        return ScanConfig.URL;
    }

    /**
     * Applies the language code (for example "en" or "pt-BR") to the activity's resources.
     */
    public static void setLanguage(Activity activity, String code) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // The code must be a hyphenated language tag such as "pt-BR"; only resources loaded after
        // the call see the new locale.
        configuration.setLocale(Locale.forLanguageTag(code));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void openInfo(Activity activity, Context context) {
        activity.startActivity(new Intent(context, HelpActivity.class));
    }

    /**
     * Saves the bitmap as a PNG in the shared pictures and offers it to a share chooser.
     */
    public static void shareImage(Activity activity, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The stream closes before the share starts, so the receiving app reads the whole PNG. PNG
        // is lossless, so quality 100 has no effect, and on a write failure the chooser is never
        // shown.
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("ActivityUtils", "could not save the image", e);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
