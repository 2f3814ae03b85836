/*
 * One method, close2, which takes an object and may throw IOException.
 */
package dev.briberex.symboly;

import java.io.IOException;

public interface ParcelCloseable {
    void close2(Object object) throws IOException;
}
