package app.prefs;

/**
 * Key names of the values saved in the "qr_bar" preferences file.
 */
public class PrefKeys {
    public static String langKey = "langKey";
    public static String time = "time";
    public static String firstRunActivity = "firstRunActivity";
    public static String removeAds = "removeAds";
    public static String fragValue = "fragValue";
    public static String fancyQrStr = "fancyQrStr";
    public static String historyResults = "historyResults";
    public static String historyDates = "historyDates";
}
