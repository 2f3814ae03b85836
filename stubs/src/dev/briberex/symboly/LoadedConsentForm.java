/* Stand-in for the UMP consent SDK: a loaded ConsentForm. */
package dev.briberex.symboly;

import android.app.Activity;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

public final class LoadedConsentForm {
    private final ConsentInfo info;
    public Activity shownOn;

    LoadedConsentForm(ConsentInfo info) {
        this.info = info;
    }

    /** Shows the form; its user answers at once (a required consent is obtained), and it is dismissed. */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        shownOn = activity;
        if (info.consentStatus == 2) info.consentStatus = 3;
        ConsentMainThread.handler.post(() -> listener.onConsentFormDismissed(null));
    }
}
