/* Stand-in for the UMP consent SDK: tells the form listener why the privacy options form can't show. */
package dev.briberex.symboly;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;

public final class G40 implements Runnable {
    private static final String[] MESSAGES = {"No consent information.", "No valid response received yet.",
        "Privacy options form is not required.", "Privacy options form is not loaded yet."};
    private final OnConsentFormDismissedListener listener;
    private final int kind;

    public G40(OnConsentFormDismissedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // codes: 1 internal error, 2 internet error, 3 invalid operation
        listener.onConsentFormDismissed(new FormError(Math.min(kind + 1, 3), MESSAGES[kind]));
    }
}
