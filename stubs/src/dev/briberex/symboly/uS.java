/* Stand-in for the UMP consent SDK: one consent information update. */
package dev.briberex.symboly;

import android.app.Activity;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

public final class uS implements Runnable {
    private final Runnable update;

    public uS(ConsentSdk updater, Activity activity, By0 params, OnConsentInfoUpdateSuccessListener ok,
            OnConsentInfoUpdateFailureListener failed, int kind, boolean flag) {
        update = () -> updater.update(params, ok, failed);
    }

    @Override
    public void run() {
        update.run();
    }
}
