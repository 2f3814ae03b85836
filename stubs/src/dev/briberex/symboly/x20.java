/* Stand-in for the UMP consent SDK: a loaded ConsentForm. */
package dev.briberex.symboly;

import android.app.Activity;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

public final class x20 {
    private final NF0 info;
    public Activity shownOn;

    x20(NF0 info) {
        this.info = info;
    }

    /** Shows the form; its user answers at once (a required consent is obtained), and it is dismissed. */
    public void a(Activity activity, OnConsentFormDismissedListener listener) {
        shownOn = activity;
        if (info.consentStatus == 2) info.consentStatus = 3;
        je0.a.post(() -> listener.onConsentFormDismissed(null));
    }
}
