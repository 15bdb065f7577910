package app.ads.events.model;

/**
 * The ad formats reported to analytics.
 */
public enum AdFormat {
    REWARDED
}
