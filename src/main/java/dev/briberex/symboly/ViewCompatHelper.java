/*
 * Forwards to ViewCompat.setOnApplyWindowInsetsListener, which replaces any listener already set
 * on the view; passing null removes it.
 */
package dev.briberex.symboly;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class ViewCompatHelper {
    private ViewCompatHelper() {}

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
