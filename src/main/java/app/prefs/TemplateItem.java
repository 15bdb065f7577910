package app.prefs;

/**
 * A template: its preview drawable, its full background drawable and its lock flag (1 locked).
 */
public class TemplateItem {
    private final int preview;
    private final int background;
    private final int lock;

    public TemplateItem(int preview, int background, int lock) {
        this.preview = preview;
        this.background = background;
        this.lock = lock;
    }

    public int getImage() {
        return preview;
    }

    public int getPreviewRes() {
        return preview;
    }

    public int getBackgroundRes() {
        return background;
    }

    public int getId() {
        return lock;
    }
}
