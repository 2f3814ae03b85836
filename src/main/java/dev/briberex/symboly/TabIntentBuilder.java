package dev.briberex.symboly;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

/** androidx.browser's CustomTabsIntent.Builder, with an intent whose extras go into the built one. */
public final class TabIntentBuilder {
    public final Intent intent = new Intent();
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public AdSizeModule build() {
        CustomTabsIntent built = builder.build();
        built.intent.putExtras(intent);
        return new AdSizeModule(built.intent, built.startAnimationBundle);
    }
}
