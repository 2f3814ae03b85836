package dev.briberex.symboly;

import android.app.Activity;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

/** After a consent update: shows the consent form if consent is required, then ends the gathering. */
public final class ConsentUpdateCallback implements OnConsentInfoUpdateSuccessListener {
    private final Activity activity;
    private final ConsentCallback onGathered;

    public ConsentUpdateCallback(int kind, Activity activity, ConsentCallback onGathered) {
        this.activity = activity;
        this.onGathered = onGathered;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentSdk.a(activity).loadAndShowConsentFormIfRequired(activity, onGathered);
    }
}
