/* Stand-in for the Mobile Ads SDK: an ad request (AdRequest) from its builder ComponentSupplier. */
package dev.briberex.symboly.ui.home;

import dev.briberex.symboly.ComponentSupplier;

public final class z1 {
    public z1(ComponentSupplier builder) {}
}
