/* Stand-in for the Google Mobile Ads SDK (not served): the executor it logs events on. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class c {
    private c() {}

    /** Runs each task at once on the calling thread. */
    public static final Executor a = Runnable::run;
}
