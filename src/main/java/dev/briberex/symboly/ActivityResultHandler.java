package dev.briberex.symboly;

import android.app.Activity;
import android.util.Log;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The update flow's result: a failure is logged (onResume resumes an update in progress). */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public ActivityResultHandler(int kind) {}

    @Override
    public void onActivityResult(ActivityResult result) {
        int code = result.getResultCode();
        if (code != Activity.RESULT_OK) Log.w("AppUpdate", "Update flow failed: " + code);
    }
}
