/* Stand-in for the UMP consent SDK: marks the privacy form's update as ended, either way. */
package dev.briberex.symboly;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.FormError;

public class PrivacyUpdateEndListener
        implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    private final ConsentInfo info;

    public PrivacyUpdateEndListener(ConsentInfo info, int kind) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        synchronized (info.updateLock) {
            info.updateRunning = false;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        onConsentInfoUpdateSuccess();
    }
}
