/*
 * Wraps a raw type URL string in a KeyParametersMeta.
 */
package dev.briberex.symboly;

public final class ProtoSerializer {
    private ProtoSerializer() {}

    public static KeyParametersMeta parseKeyType(String typeUrl) {
        return new KeyParametersMeta(typeUrl);
    }
}
