/*
 * An ArrayList of objects, built only with an initial capacity.
 */
package dev.briberex.symboly;

import java.util.ArrayList;

public final class FlagList extends ArrayList<Object> {
    public FlagList(int capacity) {
        super(capacity);
    }
}
