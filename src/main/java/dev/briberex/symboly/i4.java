package dev.briberex.symboly;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

/** An AppUpdateInfo and its manager: a = updateAvailability(); a(options) != null if that type is allowed. */
public final class i4 {
    public final int a;
    final AppUpdateInfo info;
    final AppUpdateManager manager;

    i4(AppUpdateInfo info, AppUpdateManager manager) {
        this.info = info;
        this.manager = manager;
        a = info.updateAvailability();
    }

    public Object a(AppUpdateOptions options) {
        return info.isUpdateTypeAllowed(options) ? info : null;
    }
}
