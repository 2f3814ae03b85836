/*
 * Wraps Tink's KeyTemplate protobuf so that a template can be parsed from bytes, written back to
 * bytes and asked for its type URL.
 */
package dev.briberex.symboly;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** Tink's KeyTemplate proto. */
public final class ProtoKeyset {
    final KeyTemplate template;

    ProtoKeyset(KeyTemplate template) {
        this.template = template;
    }

    /**
     * Malformed bytes fail with InvalidProtocolBufferException, which is an IOException.
     */
    public static ProtoKeyset parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws IOException {
        return new ProtoKeyset(KeyTemplate.parseFrom(bytes, registry));
    }

    /** The template's type URL. */
    public String getKeyInfos() {
        return template.getTypeUrl();
    }

    public byte[] serialize() {
        return template.toByteArray();
    }
}
