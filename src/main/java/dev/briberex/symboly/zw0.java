package dev.briberex.symboly;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import java.util.concurrent.Executor;

/** Play's AppUpdateManager (app-update) as HomeActivity calls it. */
public final class zw0 {
    public final AppUpdateManager manager;

    public zw0(AppUpdateManager manager) {
        this.manager = manager;
    }

    /** getAppUpdateInfo(); its b(executor, listener) hands the listener an i4. */
    public InfoTask a() {
        return new InfoTask(manager.getAppUpdateInfo());
    }

    /** startUpdateFlowForResult, on the manager the info came from. */
    public static boolean b(i4 info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
        return info.manager.startUpdateFlowForResult(info.info, launcher, options);
    }

    public final class InfoTask {
        private final Task<AppUpdateInfo> task;

        InfoTask(Task<AppUpdateInfo> task) {
            this.task = task;
        }

        public void b(Executor executor, OnSuccessListener<Object> listener) {
            task.addOnSuccessListener(executor, info -> listener.onSuccess(new i4(info, manager)));
        }
    }
}
