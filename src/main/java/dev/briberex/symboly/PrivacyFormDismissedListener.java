package dev.briberex.symboly;

import android.widget.Toast;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;
import dev.briberex.symboly.ui.home.HomeActivity;

/** After the privacy options form: tells why it could not show, if it could not. */
public final class PrivacyFormDismissedListener implements OnConsentFormDismissedListener {
    private final HomeActivity activity;

    public PrivacyFormDismissedListener(HomeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        if (error != null) Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
    }
}
