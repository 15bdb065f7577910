package app.prefs;

/**
 * An icon resource id with its title.
 */
public class IntStringPair {
    private final int icon;
    private final String title;

    public IntStringPair(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
