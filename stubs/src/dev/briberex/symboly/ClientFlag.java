/* Stand-in for the Mobile Ads SDK: two client flags in SettingsHolder's store, off unless set. */
package dev.briberex.symboly;

public final class ClientFlag {
    public static final ClientFlag initPool = new ClientFlag("init_pool"), initSerial = new ClientFlag("init_serial");
    private final FlagKey key;

    private ClientFlag(String name) {
        key = new FlagKey(name);
    }

    public Object get() {
        return SettingsHolder.instance.flags.getOrDefault(key, Boolean.FALSE);
    }
}
