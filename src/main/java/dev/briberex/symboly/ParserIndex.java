package dev.briberex.symboly;

/** A parser's key: the serialization type and the type URL it reads. */
public final class ParserIndex {
    public final Class<?> serializationType;
    public final KeyParametersMeta typeUrl;

    public ParserIndex(Class<?> serializationType, KeyParametersMeta typeUrl) {
        this.serializationType = serializationType;
        this.typeUrl = typeUrl;
    }
}
