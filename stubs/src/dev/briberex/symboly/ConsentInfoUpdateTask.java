/* Stand-in for the UMP consent SDK: one consent information update. */
package dev.briberex.symboly;

import android.app.Activity;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

public final class ConsentInfoUpdateTask implements Runnable {
    private final Runnable update;

    public ConsentInfoUpdateTask(ConsentSdk updater, Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener ok, OnConsentInfoUpdateFailureListener failed, int kind,
            boolean flag) {
        update = () -> updater.update(params, ok, failed);
    }

    @Override
    public void run() {
        update.run();
    }
}
