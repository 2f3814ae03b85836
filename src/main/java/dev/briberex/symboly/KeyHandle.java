/*
 * Wraps a Tink Parameters object so it can be turned into a key template and back.
 */
package dev.briberex.symboly;

import com.google.crypto.tink.Parameters;

/** Tink key parameters. */
public class KeyHandle {
    public final Parameters parameters;

    public KeyHandle(Parameters parameters) {
        this.parameters = parameters;
    }
}
