package dev.briberex.symboly;

import androidx.lifecycle.LifecycleOwner;

/** A LifecycleOwner, as tp.onStart receives it. */
public interface wv extends LifecycleOwner {}
