/*
 * Converts key parameters to and from Tink's key-template serialization through Tink's global
 * MutableSerializationRegistry. toSerialization turns a KeyHandle into a KeysetHandleImpl, and
 * parseKey goes the other way. A single shared INSTANCE is exposed.
 */
package dev.briberex.symboly;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoParametersSerialization;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/** Tink's MutableSerializationRegistry.globalInstance(), for parameters and key templates. */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry INSTANCE = new KeyManagerRegistry();

    public final AtomicReference<SerializationRegistry> registryRef = new AtomicReference<>(new SerializationRegistry());

    public KeysetHandleImpl toSerialization(KeyHandle key) throws GeneralSecurityException {
        Parameters parameters = key.parameters;
        // LegacyProtoParameters already hold their template serialization, so it is wrapped
        // directly instead of going through the registry.
        if (parameters instanceof LegacyProtoParameters) {
            return new KeysetHandleImpl(((LegacyProtoParameters) parameters).getSerialization());
        }
        // The registry throws GeneralSecurityException when no serializer is registered for this
        // parameters class.
        return new KeysetHandleImpl(MutableSerializationRegistry.globalInstance()
                .serializeParameters(parameters, ProtoParametersSerialization.class));
    }

    /**
     * Throws GeneralSecurityException when no parser is registered for the template's type URL.
     */
    public KeyHandle parseKey(KeysetHandleImpl serialization) throws GeneralSecurityException {
        return new KeyHandle(MutableSerializationRegistry.globalInstance().parseParameters(serialization.tink));
    }
}
