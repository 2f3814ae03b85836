package dev.briberex.symboly;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;

/** DynamicColors' activity callbacks: dynamic colours, where the device has them, before each activity is created. */
public final class Mj implements Application.ActivityLifecycleCallbacks {
    private final DynamicColorsOptions options;

    public Mj(vr precondition) {
        options = new DynamicColorsOptions.Builder().setPrecondition(precondition).build();
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle state) {
        DynamicColors.applyToActivityIfAvailable(activity, options);
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
