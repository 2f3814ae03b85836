package dev.briberex.symboly;

/** A request to start a session. */
public class SessionRequest {
}
