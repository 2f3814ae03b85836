package dev.briberex.symboly;

import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.KeyTemplate;

/** Tink's global serialization registry, as far as it is asked here (its parser map is private). */
public final class SerializationRegistry {
    public final Parsers parsers = new Parsers();

    public static final class Parsers {
        /** Whether Tink has a parameters parser for templates of this type URL. */
        public boolean containsKey(ParserIndex index) {
            KeyTemplate template = KeyTemplate.newBuilder().setTypeUrl(index.typeUrl.typeUrl).build();
            return index.serializationType == KeysetHandleImpl.class && MutableSerializationRegistry.globalInstance()
                    .hasParserForParameters(ProtoParametersSerialization.create(template));
        }
    }
}
