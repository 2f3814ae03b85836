package dev.briberex.symboly;

/** The type URL that picks a parameters parser. */
public final class KeyParametersMeta {
    public final String typeUrl;

    public KeyParametersMeta(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
