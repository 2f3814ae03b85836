package dev.briberex.symboly;

import android.content.Context;

/** The app's UMP consent information, which tells whether ads may be requested. */
public final class GoogleMobileAdsConsentManager {
    public final NF0 consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        consentInformation = (NF0) ConsentSdk.a(context).w.zza_4();
    }
}
