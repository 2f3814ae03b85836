/*
 * Stand-in for the Google Mobile Ads SDK (not served): the full-screen ad's callback. The SDK calls
 * these; each does nothing unless overridden.
 */
package dev.briberex.symboly;

public abstract class AdListenerBase {
    /** kind is the value subclasses pass (0); the callback keeps no state. */
    public AdListenerBase(int kind) {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(AdLoadFailure failure) {}

    public void onAdOpened() {}
}
