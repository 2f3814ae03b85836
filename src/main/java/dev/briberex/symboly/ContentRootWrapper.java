/*
 * Adds and removes drawables on a view group's overlay, which draws them above the group's
 * children without changing its layout.
 */
package dev.briberex.symboly;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import com.google.android.material.internal.ViewOverlayImpl;

/** Draws drawables over the content root through its overlay (material's ViewOverlayApi18). */
public final class ContentRootWrapper implements ViewOverlayImpl {
    private final ViewOverlay overlay;

    public ContentRootWrapper(ViewGroup root) {
        // The overlay is fetched once and reused for every add and remove.
        overlay = root.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
