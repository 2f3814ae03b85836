/* Stand-in for Play services (not served): supplies the BooleanFlags group. */
package dev.briberex.symboly;

import java.util.function.Supplier;

public final class BooleanFlagSource {
    private BooleanFlagSource() {}

    public static final Supplier<BooleanFlags> supplier = BooleanFlagsImpl::new;
}
