/*
 * One no-argument callback, notifyChange, with no result.
 */
package dev.briberex.symboly;

public interface Notifier {
    void notifyChange();
}
