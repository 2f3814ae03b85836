package dev.briberex.symboly;

import java.security.MessageDigest;

/** Hashes through the given message digest. */
public final class DigestHasher {
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
