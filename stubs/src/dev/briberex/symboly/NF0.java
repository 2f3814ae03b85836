/* Stand-in for the UMP consent SDK: one app's ConsentInformation. */
package dev.briberex.symboly;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

public final class NF0 {
    public final ConsentSdk b;
    public final G60 c = new G60(this);
    /** d guards f (an update was requested), e guards g (an update is running); h: last request. */
    public final Object d = new Object(), e = new Object();
    public boolean f, g;
    public By0 h;
    /** 0 UNKNOWN, 1 NOT_REQUIRED, 2 REQUIRED, 3 OBTAINED. */
    public int consentStatus;
    public PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.UNKNOWN;

    NF0(ConsentSdk updater) {
        b = updater;
    }

    /** canRequestAds. */
    public boolean a() {
        return c() && (consentStatus == 1 || consentStatus == 3);
    }

    public PrivacyOptionsRequirementStatus b() {
        return c() ? privacyOptions : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    public boolean c() {
        synchronized (d) {
            return f;
        }
    }
}
