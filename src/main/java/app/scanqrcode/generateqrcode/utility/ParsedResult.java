package app.scanqrcode.generateqrcode.utility;

/**
 * A scanned or generated text in readable form with its ScanConfig type.
 */
public class ParsedResult {
    private final String text;
    private final int type;

    public ParsedResult(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
