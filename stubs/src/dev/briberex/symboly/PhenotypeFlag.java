/* Stand-in for a Play services server-set flag (not served): holds its current value. */
package dev.briberex.symboly;

public final class PhenotypeFlag<T> {
    public volatile T current;

    public PhenotypeFlag(T initial) {
        current = initial;
    }

    public T value() {
        return current;
    }
}
