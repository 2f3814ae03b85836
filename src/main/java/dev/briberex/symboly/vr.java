package dev.briberex.symboly;

import android.app.Activity;
import com.google.android.material.color.DynamicColors;

/** DynamicColors' default precondition: always allow. */
public final class vr implements DynamicColors.Precondition {
    public vr(int kind) {}

    @Override
    public boolean shouldApplyDynamicColors(Activity activity, int theme) {
        return true;
    }
}
