/*
 * One method, performAction, which takes any object and returns nothing.
 */
package dev.briberex.symboly;

public interface ResultSink {
    void performAction(Object object);
}
