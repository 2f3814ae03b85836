/* Stand-in for the UMP consent SDK: ConsentRequestParameters. */
package dev.briberex.symboly;

public final class ConsentRequestParameters {
    public final String appId;

    public ConsentRequestParameters(ConsentRequestParametersBuilder builder) {
        appId = builder.adMobAppId;
    }
}
