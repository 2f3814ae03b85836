package dev.briberex.symboly;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/** Hands each insets dispatch to the listener with a fresh copy of the initial padding. */
public final class InsetsListenerAdapter implements OnApplyWindowInsetsListener {
    private final PaddingListener listener;
    private final PaddingState initialPadding;

    /** kind: the index of the merged lambda class this stands for; it selects nothing here. */
    public InsetsListenerAdapter(int kind, PaddingListener listener, PaddingState initialPadding) {
        this.listener = listener;
        this.initialPadding = initialPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return listener.onApplyWindowInsets(view, insets, new ViewUtils.RelativePadding(initialPadding));
    }
}
