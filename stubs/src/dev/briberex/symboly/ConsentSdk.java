/* Stand-in for the UMP consent SDK: one app's component (u: G60, w: NF0) and the consent server. */
package dev.briberex.symboly;

import android.app.Activity;
import android.content.Context;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.FormError;
import java.util.concurrent.Executor;

public final class ConsentSdk {
    private static ConsentSdk current;
    private final Context app;
    public final Ai0 u, w;
    public final Executor s = je0.a::post;
    /** The server's answer (consent status as in NF0); a test may set others. */
    public int consentStatus = 1;
    public PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    private ConsentSdk(Context app) {
        this.app = app;
        NF0 info = new NF0(this);
        u = () -> info.c;
        w = () -> info;
    }

    /** The component of the context's application (a new one for a new application). */
    public static synchronized ConsentSdk a(Context context) {
        Context app = context.getApplicationContext();
        if (current == null || current.app != app) current = new ConsentSdk(app);
        return current;
    }

    void update(By0 params, OnConsentInfoUpdateSuccessListener ok, OnConsentInfoUpdateFailureListener failed) {
        if (params == null || params.appId == null || params.appId.isEmpty()) {
            failed.onConsentInfoUpdateFailure(new FormError(1, "The request has no app id."));
            return;
        }
        NF0 info = (NF0) w.zza_4();
        info.consentStatus = consentStatus;
        info.privacyOptions = privacyOptions;
        if (consentStatus == 2 || privacyOptions == PrivacyOptionsRequirementStatus.REQUIRED) {
            info.c.d.set(new x20(info));
        }
        ok.onConsentInfoUpdateSuccess();
    }

    /** UserMessagingPlatform.loadAndShowConsentFormIfRequired. */
    public void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        NF0 info = (NF0) w.zza_4();
        x20 form = info.c.d.get();
        // Unlike UMP, whose loadAndShowConsentFormIfRequired loads the form itself, this stub only
        // shows a form that update stored earlier. In every other case it reports a dismissal with
        // no error at once.
        if (info.consentStatus != 2 || form == null) {
            listener.onConsentFormDismissed(null);
            return;
        }
        form.a(activity, listener);
        info.c.b.execute(new RT(info.c, 14));
    }
}
