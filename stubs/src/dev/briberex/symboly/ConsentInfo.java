/* Stand-in for the UMP consent SDK: one app's ConsentInformation. */
package dev.briberex.symboly;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

public final class ConsentInfo {
    public final ConsentSdk sdk;
    public final ConsentFormManager formManager = new ConsentFormManager(this);
    /** requestLock guards updateRequested, updateLock guards updateRunning; lastParams: last request. */
    public final Object requestLock = new Object(), updateLock = new Object();
    public boolean updateRequested, updateRunning;
    public ConsentRequestParameters lastParams;
    /** 0 UNKNOWN, 1 NOT_REQUIRED, 2 REQUIRED, 3 OBTAINED. */
    public int consentStatus;
    public PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.UNKNOWN;

    ConsentInfo(ConsentSdk updater) {
        sdk = updater;
    }

    public boolean canRequestAds() {
        return isUpdateRequested() && (consentStatus == 1 || consentStatus == 3);
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return isUpdateRequested() ? privacyOptions : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    public boolean isUpdateRequested() {
        synchronized (requestLock) {
            return updateRequested;
        }
    }
}
