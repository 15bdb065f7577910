package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's banner size: BANNER the standard banner, MEDIUM_RECTANGLE the
 * medium rectangle.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
