/* Stand-in for the UMP consent SDK: marks the privacy form's update as ended, either way. */
package dev.briberex.symboly;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.FormError;

public class zC0 implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    private final NF0 info;

    public zC0(NF0 info, int kind) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        synchronized (info.e) {
            info.g = false;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        onConsentInfoUpdateSuccess();
    }
}
