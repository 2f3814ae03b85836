package dev.briberex.symboly;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Once the view is attached, stops listening and asks for insets (material's requestApplyInsetsWhenAttached). */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /** kind: the index of the merged lambda class this stands for; it selects nothing here. */
    public AttachStateListener(int kind) {}

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {}
}
