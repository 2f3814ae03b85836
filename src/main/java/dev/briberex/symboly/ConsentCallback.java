/*
 * Finishes consent gathering for HomeActivity, reached both when the consent form is dismissed and
 * when the consent update fails; a kind 7 instance wraps another ConsentCallback and forwards to
 * it, so both paths end in one handler.
 */
package dev.briberex.symboly;

import android.util.Log;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.FormError;
import dev.briberex.symboly.ui.home.HomeActivity;

/** Kind 8: consent gathering ended on HomeActivity; kind 7: a failed update ends the kind 8 target's. */
public final class ConsentCallback implements OnConsentFormDismissedListener, OnConsentInfoUpdateFailureListener {
    private final Object target;
    private final int kind;

    public ConsentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        // Any kind other than 7 casts target to HomeActivity, so a mismatched target and kind
        // throws ClassCastException.
        if (kind == 7) {
            ((ConsentCallback) target).onConsentFormDismissed(error);
            return;
        }
        HomeActivity activity = (HomeActivity) target;
        if (error != null) Log.w("Consent", error.errorCode + ": " + error.message);
        NF0 info = activity.getGoogleMobileAdsConsentManager().consentInformation;
        if (info.a()) activity.initializeMobileAds();
        // The options menu is invalidated only when privacy options are required, so that it is
        // rebuilt.
        if (info.b() == PrivacyOptionsRequirementStatus.REQUIRED) activity.invalidateOptionsMenu();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        onConsentFormDismissed(error);
    }
}
