/*
 * One method, createDigest, which returns an untyped object.
 */
package dev.briberex.symboly;

public interface TypeConverter {
    Object createDigest();
}
