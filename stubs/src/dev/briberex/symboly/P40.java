/* Stand-in for the Mobile Ads SDK: two client flags in SettingsHolder's store, off unless set. */
package dev.briberex.symboly;

public final class P40 {
    public static final P40 a = new P40("init_pool"), b = new P40("init_serial");
    private final FlagKey key;

    private P40(String name) {
        key = new FlagKey(name);
    }

    public Object t() {
        return SettingsHolder.instance.flags.getOrDefault(key, Boolean.FALSE);
    }
}
