package dev.briberex.symboly;

import com.google.android.material.internal.ViewUtils;

/** Material's relative padding (start, top, end, bottom), filled field by field. */
public final class PaddingState extends ViewUtils.RelativePadding {
    public PaddingState() {
        super(0, 0, 0, 0);
    }
}
