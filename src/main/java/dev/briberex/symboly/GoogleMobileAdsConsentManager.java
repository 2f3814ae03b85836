package dev.briberex.symboly;

import android.content.Context;

/** The app's UMP consent information, which tells whether ads may be requested. */
public final class GoogleMobileAdsConsentManager {
    public final ConsentInfo consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        consentInformation = (ConsentInfo) ConsentSdk.a(context).consentInfoProvider.get();
    }
}
