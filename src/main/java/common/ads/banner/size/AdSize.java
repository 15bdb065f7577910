package common.ads.banner.size;

/**
 * The kind of banner a screen asks for: MEDIUM the inline rectangle, BANNER the standard strip.
 */
public enum AdSize {
    MEDIUM,
    BANNER
}
