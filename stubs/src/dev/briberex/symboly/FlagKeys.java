/* Stand-in for the Google Mobile Ads SDK (not served): the flags the app's ad code reads. */
package dev.briberex.symboly;

public final class FlagKeys {
    private FlagKeys() {}

    public static final FlagKey EVENT_LOGGING = new FlagKey("event_logging");
    public static final FlagKey adOptionsFlag = new FlagKey("ad_options");
    public static final FlagKey displayViewFlag = new FlagKey("display_view");
}
