/*
 * Maps a DataStore CorruptionException to a returned object.
 */
package dev.briberex.symboly;

import androidx.datastore.core.CorruptionException;

public interface ExceptionHandler {
    Object handleCorruption(CorruptionException exception);
}
