/*
 * Immutable pair of a session ID and an app ID, plus one shared static serializer object created
 * when the class loads.
 */
package dev.briberex.symboly;

public final class SessionInfo {
    public final String sessionId;
    public final String appId;

    public SessionInfo(String sessionId, String appId) {
        this.sessionId = sessionId;
        this.appId = appId;
    }

    public static final com.google.firebase.sessions.b serializer = new com.google.firebase.sessions.b();
}
