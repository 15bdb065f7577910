/*
 * Keeps scanner constants and runtime settings as public static fields that are not final, so
 * every value is shared by all code using the class and can be reassigned anywhere. Modes, format
 * levels, result types and content types are plain int codes compared by value rather than enums.
 * Bitmaps, the last scan date and toggles such as flash, beep and history also live here, so a
 * value set in one place is seen everywhere without being passed along.
 */
package app.scanner.config;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

import java.util.Date;

public class ScanConfig {

    /**
     * These mode codes are not final, so reassigning one changes what every comparison against it
     * matches.
     */
    public static int MODE_ALL = 7;
    public static int MODE_QR = 1;
    public static int MODE_BARCODE = 2;
    public static int MODE_DATAMATRIX = 3;

    /**
     * The label fields are public and mutable, so their text is whatever was last assigned at
     * runtime.
     */
    public static String LABEL_E = "";
    public static String LABEL_F = "";
    public static String LABEL_G = "";
    public static String LABEL_H = "";
    public static String LABEL_I = "";
    public static String LABEL_J = "";
    public static String LABEL_K = "";
    public static String LABEL_L = "";
    public static String LABEL_M = "";
    public static String LABEL_N = "";
    public static String LABEL_O = "";
    public static String LABEL_P = "";
    public static String LABEL_Q = "";
    public static String LABEL_R = "";
    public static String LABEL_S = "";
    public static String LABEL_T = "";
    public static String LABEL_U = "";
    public static String LABEL_V = "";
    public static String LABEL_W = "";

    /**
     * The counter starts at zero, and nothing in this class bounds or resets it.
     */
    public static int scanCount = 0;
    public static String APP_DIR_NAME = "QR_Barcode_scanner";
    /**
     * Each static Bitmap stays reachable until its field is reassigned or set to null, so a large
     * image stays in memory until then.
     */
    public static Bitmap resultBitmap;
    public static Bitmap logoBitmap;
    public static Bitmap previewBitmap;
    /**
     * The starting value 0 matches none of the MODE_ constants above.
     */
    public static int scanMode = 0;
    public static int zoomLevel = 0;
    public static boolean isFlashOn = false;
    /**
     * The format levels are not declared in numeric order, so compare them by value and not by
     * their position in the file.
     */
    public static int FORMAT_LEVEL_2 = 2;
    public static int FORMAT_LEVEL_1 = 1;
    public static int FORMAT_LEVEL_3 = 2;
    public static int FORMAT_LEVEL_4 = 3;
    public static int FORMAT_LEVEL_5 = 4;
    public static int FORMAT_LEVEL_6 = 5;
    public static int FORMAT_LEVEL_7 = 6;
    public static int FORMAT_LEVEL_8 = 7;
    public static int FORMAT_LEVEL_9 = 8;
    public static int FORMAT_LEVEL_10 = 9;
    public static int FORMAT_LEVEL_11 = 10;
    public static int FORMAT_LEVEL_12 = 11;
    public static int FORMAT_LEVEL_13 = 12;
    public static int FORMAT_LEVEL_14 = 13;
    public static int FORMAT_LEVEL_15 = 14;
    public static Date lastScanDate;
    public static int FORMAT_LEVEL_16 = 15;
    public static int FORMAT_LEVEL_17 = 16;
    public static int RESULT_TYPE_1 = 1;
    public static int RESULT_TYPE_2 = 2;
    public static int RESULT_TYPE_3 = 3;
    public static int RESULT_TYPE_4 = 4;
    public static int RESULT_TYPE_5 = 5;
    public static int RESULT_TYPE_6 = 6;

    /**
     * The content-type codes run from 0 to 14 with no gaps, so they can also index an array of
     * length 15.
     */
    public static int TEXT = 0;
    public static int URL = 1;
    public static int VIDEO = 2;
    public static int PHONE = 3;
    public static int EMAIL = 4;
    public static int WIFI = 5;
    public static int SMS = 6;
    public static int LOCATION = 7;
    public static int BARCODE = 8;
    public static int CONTACT = 9;
    public static int WHATSAPP = 10;
    public static int FACEBOOK = 11;
    public static int TWITTER = 12;
    public static int INSTAGRAM = 13;
    public static int LINKEDIN = 14;


    /**
     * The default format starts as CODE_128 from ZXing's BarcodeFormat enum.
     */
    public static BarcodeFormat defaultFormat = BarcodeFormat.CODE_128;

    public static int cameraId = 1;
    public static int orientation = 2;
    public static int focusMode = 1;
    public static int flashMode = 0;

    /**
     * Every toggle in this group starts off except saving, which starts on.
     */
    public static boolean isBeepEnabled = false;
    public static boolean isVibrateEnabled = false;
    public static boolean isInverted = false;
    public static boolean isAutoFocus = false;
    public static boolean isContinuous = false;
    public static boolean isSaveEnabled = true;
    public static boolean isPreviewOnly = false;
    public static boolean isHistoryOn = false;
    public static boolean isTorchOn = false;
    public static int retryCount = 0;
    public static boolean isMirrored = false;
    public static boolean isDebug = false;

}
