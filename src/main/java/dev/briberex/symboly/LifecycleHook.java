/*
 * One callback that builds a SessionHandle from a SessionRequest.
 */
package dev.briberex.symboly;

public interface LifecycleHook {
    SessionHandle createSession(SessionRequest request);
}
