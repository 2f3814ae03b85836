/* Stand-in for the Google Mobile Ads SDK (not served): the task that hands one event to the logger. */
package dev.briberex.symboly;

import android.util.Pair;

public final class LogEventTask implements Runnable {
    private final EventLogger logger;
    private final String type;
    private final Pair[] params;

    /** kind: the index of the merged task class this stands for; it selects nothing here. */
    public LogEventTask(EventLogger logger, int kind, String type, Pair[] params) {
        this.logger = logger;
        this.type = type;
        this.params = params;
    }

    @Override
    public void run() {
        logger.log(type, params);
    }
}
