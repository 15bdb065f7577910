package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's banner size: c the standard banner, e the medium rectangle.
 */
public final class g_2 {
    public static final g_2 c = new g_2();
    public static final g_2 e = new g_2();

    private g_2() {
    }
}
