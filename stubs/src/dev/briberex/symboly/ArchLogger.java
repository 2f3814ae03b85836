/* Stand-in for the Google Mobile Ads SDK's client logger (not served): keeps each line as "code:message". */
package dev.briberex.symboly;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ArchLogger {
    public final List<String> lines = new CopyOnWriteArrayList<>();

    public void log(int code, long time, Object first, Object second, String message) {
        lines.add(code + ":" + message);
    }

    public void logError(int code, long time, Throwable error) {
        lines.add(code + ":" + error);
    }
}
