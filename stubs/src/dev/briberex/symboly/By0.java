/* Stand-in for the UMP consent SDK: ConsentRequestParameters. */
package dev.briberex.symboly;

public final class By0 {
    public final String appId;

    public By0(fy0 builder) {
        appId = builder.b;
    }
}
