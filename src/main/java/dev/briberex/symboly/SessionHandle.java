package dev.briberex.symboly;

/** What a created session is handed back as. */
public interface SessionHandle {
}
