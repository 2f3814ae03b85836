package dev.briberex.symboly;

import com.google.crypto.tink.internal.ProtoParametersSerialization;

/** Parameters serialized as a key template (Tink's ProtoParametersSerialization). */
public final class KeysetHandleImpl {
    public final ProtoKeyset serialization;
    final ProtoParametersSerialization tink;

    /** typeUrl: the template's type URL, which Tink derives again from the template. */
    public KeysetHandleImpl(ProtoKeyset template, KeyParametersMeta typeUrl) {
        this(ProtoParametersSerialization.create(template.template));
    }

    KeysetHandleImpl(ProtoParametersSerialization tink) {
        this.tink = tink;
        this.serialization = new ProtoKeyset(tink.getKeyTemplate());
    }
}
