/*
 * Mutable holder for one DisplayView reference, which starts as null.
 */
package dev.briberex.symboly;

public final class ServiceHolder {
    public DisplayView delegate;
}
