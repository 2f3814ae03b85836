/* Stand-in for a group of Play services server-set flags (not served); every flag starts off. */
package dev.briberex.symboly;

public final class IntFlagsImpl implements IntFlags {
    public static final PhenotypeFlag<Long> countFlag = new PhenotypeFlag<>(0L);
    public static final PhenotypeFlag<Long> limitFlag = new PhenotypeFlag<>(0L);
}
