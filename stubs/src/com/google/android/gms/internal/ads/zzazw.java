/* Stand-in for the Google Mobile Ads SDK (not served): the device's CPU architecture. */
package com.google.android.gms.internal.ads;

public enum zzazw {
    UNKNOWN, UNSUPPORTED, X86, ARM7, X86_64, ARM64, RISCV64
}
