/* Stand-in for a group of Play services server-set flags (not served); every flag starts off. */
package dev.briberex.symboly;

public final class BooleanFlagsImpl implements BooleanFlags {
    public static final PhenotypeFlag<Boolean> enabledFlag = new PhenotypeFlag<>(false);
}
