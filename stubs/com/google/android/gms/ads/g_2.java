package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's banner size: c the standard banner, e the medium rectangle (dp).
 */
public final class g_2 {
    public static final g_2 c = new g_2(320, 50);
    public static final g_2 e = new g_2(300, 250);

    final int width;
    final int height;

    private g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
