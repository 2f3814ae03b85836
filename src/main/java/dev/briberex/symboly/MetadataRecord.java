package dev.briberex.symboly;

import java.nio.ByteBuffer;

/** Where the emoji metadata sits in a font: the root table and its vtable (emoji2's MetadataList). */
public final class MetadataRecord {
    public ByteBuffer buffer;
    public int metaStart;
    public int tableOffset;
    public short entryCount;
}
