/*
 * An ArrayList of objects whose constructor only sets the initial capacity.
 */
package dev.briberex.symboly;

import java.util.ArrayList;

public final class DelayList extends ArrayList<Object> {
    public DelayList(int capacity) {
        super(capacity);
    }
}
