/*
 * Binder interface identified by the androidx.room.IMultiInstanceInvalidationService descriptor,
 * built by swapping '$' for '.'.
 */
package dev.briberex.symboly;

import android.os.IInterface;

public interface MultiInstanceInvalidation extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
