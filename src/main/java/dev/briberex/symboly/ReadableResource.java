/*
 * One method, getType, which returns a raw Class object.
 */
package dev.briberex.symboly;

public interface ReadableResource {
    Class getType();
}
