/*
 * One no-argument method, execute, with no result.
 */
package dev.briberex.symboly;

public interface Runner {
    void execute();
}
