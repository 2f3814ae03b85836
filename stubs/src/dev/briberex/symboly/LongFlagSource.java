/* Stand-in for Play services (not served): supplies the LongFlags group. */
package dev.briberex.symboly;

import java.util.function.Supplier;

public final class LongFlagSource {
    private LongFlagSource() {}

    public static final Supplier<LongFlags> supplier = LongFlagsImpl::new;
}
