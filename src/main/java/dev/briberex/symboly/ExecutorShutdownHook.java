package dev.briberex.symboly;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** At JVM exit: shuts the executor down, waits 2 units, then stops what still runs (Crashlytics' ExecutorUtils). */
public final class ExecutorShutdownHook implements Runnable {
    private final ExecutorService executor;
    private final TimeUnit unit;

    /** name: the executor's, which the hook thread carries. */
    public ExecutorShutdownHook(String name, ExecutorService executor, TimeUnit unit) {
        this.executor = executor;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            executor.shutdown();
            if (!executor.awaitTermination(2, unit)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
