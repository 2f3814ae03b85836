/*
 * Stand-in for the Google Mobile Ads SDK's flag store (not served). One store, reached as
 * SettingsHolder.instance.flags and as SettingsHolder.settings.flagValues. Every flag starts off.
 */
package dev.briberex.symboly;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public static final SettingsHolder settings = instance;

    public final Map<FlagKey, Object> flags = new ConcurrentHashMap<>();
    public final Map<FlagKey, Object> flagValues = flags;

    private SettingsHolder() {
        flags.put(FlagKeys.EVENT_LOGGING, Boolean.FALSE);
        flags.put(FlagKeys.adOptionsFlag, Boolean.FALSE);
        flags.put(FlagKeys.displayViewFlag, Boolean.FALSE);
    }
}
