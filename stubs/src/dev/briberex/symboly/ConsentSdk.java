/* Stand-in for the UMP consent SDK: one app's component (ConsentFormManager, ConsentInfo) and the consent server. */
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
    public final ConsentComponentProvider formManagerProvider, consentInfoProvider;
    public final Executor executor = ConsentMainThread.handler::post;
    /** The server's answer (consent status as in ConsentInfo); a test may set others. */
    public int consentStatus = 1;
    public PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    private ConsentSdk(Context app) {
        this.app = app;
        ConsentInfo info = new ConsentInfo(this);
        formManagerProvider = () -> info.formManager;
        consentInfoProvider = () -> info;
    }

    /** The component of the context's application (a new one for a new application). */
    public static synchronized ConsentSdk a(Context context) {
        Context app = context.getApplicationContext();
        if (current == null || current.app != app) current = new ConsentSdk(app);
        return current;
    }

    void update(ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener ok,
            OnConsentInfoUpdateFailureListener failed) {
        if (params == null || params.appId == null || params.appId.isEmpty()) {
            failed.onConsentInfoUpdateFailure(new FormError(1, "The request has no app id."));
            return;
        }
        ConsentInfo info = (ConsentInfo) consentInfoProvider.get();
        info.consentStatus = consentStatus;
        info.privacyOptions = privacyOptions;
        if (consentStatus == 2 || privacyOptions == PrivacyOptionsRequirementStatus.REQUIRED) {
            info.formManager.loadedForm.set(new LoadedConsentForm(info));
        }
        ok.onConsentInfoUpdateSuccess();
    }

    /** UserMessagingPlatform.loadAndShowConsentFormIfRequired. */
    public void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInfo info = (ConsentInfo) consentInfoProvider.get();
        LoadedConsentForm form = info.formManager.loadedForm.get();
        if (info.consentStatus != 2 || form == null) {
            listener.onConsentFormDismissed(null);
            return;
        }
        form.show(activity, listener);
        info.formManager.executor.execute(new LoadNextFormTask(info.formManager, 14));
    }
}
