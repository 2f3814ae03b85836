/* Stand-in for the UMP consent SDK: ConsentRequestParameters.Builder; b: the AdMob app id. */
package dev.briberex.symboly;

public final class fy0 {
    public String b;

    public fy0(int kind) {}
}
