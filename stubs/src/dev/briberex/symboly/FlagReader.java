/* Stand-in for the Mobile Ads SDK: its flag reader FlagReader.instance.reader, over SettingsHolder's store. */
package dev.briberex.symboly;

public final class FlagReader {
    public static final FlagReader instance = new FlagReader();
    public final FlagReader reader = this;

    public Object get(Object key) {
        return SettingsHolder.instance.flags.get(key);
    }
}
