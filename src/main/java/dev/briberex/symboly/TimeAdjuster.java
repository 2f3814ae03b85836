/*
 * Declares one callback that takes a time in milliseconds and returns an adjusted long value.
 */
package dev.briberex.symboly;

public interface TimeAdjuster {
   long adjustTime(long timeMillis);
}
