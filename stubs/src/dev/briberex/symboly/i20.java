/* Stand-in for the Mobile Ads SDK: its flag reader i20.d.c, over SettingsHolder's store. */
package dev.briberex.symboly;

public final class i20 {
    public static final i20 d = new i20();
    public final i20 c = this;

    public Object a(Object key) {
        return SettingsHolder.instance.flags.get(key);
    }
}
