/*
 * A single callback that receives a failure's throwable.
 */
package dev.briberex.symboly;

public interface ErrorSink {
    void logFailure(Throwable throwable);
}
