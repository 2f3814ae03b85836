package dev.briberex.symboly;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

/** ProcessLifecycleOwner as ApplicationLoader reaches it: qD.y.v.a(observer) observes the process. */
public final class qD {
    public static final qD y = new qD();
    public final qD v = this;

    public void a(Object observer) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) observer);
    }
}
