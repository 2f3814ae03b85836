package dev.briberex.symboly;

import com.google.crypto.tink.internal.LegacyProtoParameters;

/** Parameters of a type no registered parser knows: kept as their template (Tink's LegacyProtoParameters). */
public final class UnparsedKeyHandle extends KeyHandle {
    public UnparsedKeyHandle(KeysetHandleImpl serialization) {
        super(new LegacyProtoParameters(serialization.tink));
    }
}
