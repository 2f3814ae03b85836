/* Stand-in for the Mobile Ads SDK: an ad request (AdRequest) from its builder AG. */
package dev.briberex.symboly.ui.home;

import dev.briberex.symboly.AG;

public final class AdRequest {
    public AdRequest(AG builder) {}
}
