/*
 * A single callback method with no arguments and no result.
 */
package dev.briberex.symboly;

public interface EventTarget {
    void dispatch();
}
