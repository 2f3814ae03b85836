/* Stand-in for the Google Mobile Ads SDK (not served): the system properties it reads. */
package com.google.android.gms.internal.ads;

public enum zzfyu {
    OS_ARCH("os.arch");

    private final String key;

    zzfyu(String key) {
        this.key = key;
    }

    /** The property's current value, or null. */
    public String zza() {
        return System.getProperty(key);
    }
}
