package dev.briberex.symboly;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAttachHelper {
    private ViewAttachHelper() {}

    /** Asks for a new insets dispatch to the attached view. */
    public static void dispatchAttach(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
