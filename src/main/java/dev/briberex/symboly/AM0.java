package dev.briberex.symboly;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/** AM0.a().a(): the options of an IMMEDIATE update. */
public final class AM0 {
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public AppUpdateOptions a() {
            return AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
        }
    }
}
