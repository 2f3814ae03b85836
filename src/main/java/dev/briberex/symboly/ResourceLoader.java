/*
 * Opens a File into an untyped object and throws FileNotFoundException when it cannot.
 */
package dev.briberex.symboly;

import java.io.File;
import java.io.FileNotFoundException;

public interface ResourceLoader {
    Object openFile(File file) throws FileNotFoundException;
}
