/* Stand-in for the UMP consent SDK: ConsentRequestParameters.Builder. */
package dev.briberex.symboly;

public final class ConsentRequestParametersBuilder {
    public String adMobAppId;

    public ConsentRequestParametersBuilder(int kind) {}
}
