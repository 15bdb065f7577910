package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's paid value of an impression: a() currency, b() precision, c()
 * value in micros.
 */
public final class AdValue {
    private final String currency;
    private final int precision;
    private final long micros;

    public AdValue(String currency, int precision, long micros) {
        this.currency = currency;
        this.precision = precision;
        this.micros = micros;
    }

    public String a() {
        return currency;
    }

    public int b() {
        return precision;
    }

    public long c() {
        return micros;
    }
}
