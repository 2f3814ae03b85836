package dev.briberex.symboly;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** A DefaultLifecycleObserver whose onStart takes the owner as a wv. */
public interface tp extends DefaultLifecycleObserver {
    void onStart(wv owner);

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart((wv) owner::getLifecycle);
    }
}
