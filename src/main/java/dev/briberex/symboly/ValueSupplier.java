/*
 * One method, getValue, which returns an untyped object on demand.
 */
package dev.briberex.symboly;

public interface ValueSupplier {
    Object getValue();
}
