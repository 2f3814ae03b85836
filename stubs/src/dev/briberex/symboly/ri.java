/* Stand-in for the Mobile Ads SDK: the app's OnInitializationCompleteListener, empty. */
package dev.briberex.symboly;

public final class ri {
    public void a(Object status) {}
}
