/* Stand-in for a group of Play services server-set flags (not served); every flag starts off. */
package dev.briberex.symboly;

public final class LongFlagsImpl implements LongFlags {
    public static final PhenotypeFlag<Long> valueFlag = new PhenotypeFlag<>(0L);
}
