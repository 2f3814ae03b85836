package dev.briberex.symboly;

import com.google.android.material.internal.ViewUtils;

/** Material's listener for insets together with the view's initial padding. */
public interface PaddingListener extends ViewUtils.OnApplyWindowInsetsListener {
}
