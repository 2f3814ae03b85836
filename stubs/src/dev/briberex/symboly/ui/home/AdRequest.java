/* Stand-in for the Mobile Ads SDK: an ad request (AdRequest) from its Builder. */
package dev.briberex.symboly.ui.home;

public final class AdRequest {
    public AdRequest(Builder builder) {}

    public static final class Builder {
        public Builder(int kind) {}
    }
}
