package dev.briberex.symboly;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view state kept beside androidx.core's ViewCompat (whose own maps are private). */
public final class ViewCompatState {
    private ViewCompatState() {}

    public static final WeakHashMap<View, Object> viewTags = new WeakHashMap<>();
}
