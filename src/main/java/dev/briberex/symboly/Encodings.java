/*
 * Exposes UTF-8 as a shared static charset.
 */
package dev.briberex.symboly;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
    private Encodings() {}

    public static final Charset charset = StandardCharsets.UTF_8;
}
