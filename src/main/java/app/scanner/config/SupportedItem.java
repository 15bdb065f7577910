package app.scanner.config;

/**
 * A code format shown in the supported codes lists: its name, icon and status icon.
 */
public class SupportedItem {
    private final String name;
    private final int icon;
    private final int statusIcon;

    public SupportedItem(String name, int icon, int statusIcon) {
        this.name = name;
        this.icon = icon;
        this.statusIcon = statusIcon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getStatusIcon() {
        return statusIcon;
    }
}
