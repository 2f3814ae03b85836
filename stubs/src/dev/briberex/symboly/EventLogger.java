/* Stand-in for the Google Mobile Ads SDK's event logger (not served): keeps each event it is given. */
package dev.briberex.symboly;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventLogger {
    /** Each event as its type followed by its parameters. */
    public final List<String> events = new CopyOnWriteArrayList<>();

    public void log(String type, Pair[] params) {
        events.add(type + Arrays.toString(params));
    }
}
