/*
 * An ArrayList of objects that can only be built with an initial capacity.
 */
package dev.briberex.symboly;

import java.util.ArrayList;

public final class SlotList extends ArrayList<Object> {
    public SlotList(int capacity) {
        super(capacity);
    }
}
