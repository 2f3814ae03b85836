/* Stand-in for the Google Mobile Ads SDK's shaded Guava (not served): an immutable list. */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public final class zzgbc<E> extends AbstractList<E> {
    private static final zzgbc<Object> EMPTY = new zzgbc<>();

    private zzgbc() {}

    /** The empty list (ImmutableList.of()). */
    @SuppressWarnings("unchecked")
    public static <E> zzgbc<E> zzm() {
        return (zzgbc<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
