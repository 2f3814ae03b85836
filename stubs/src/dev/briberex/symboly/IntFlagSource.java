/* Stand-in for Play services (not served): supplies the IntFlags group. */
package dev.briberex.symboly;

import java.util.function.Supplier;

public final class IntFlagSource {
    private IntFlagSource() {}

    public static final Supplier<IntFlags> supplier = IntFlagsImpl::new;
}
