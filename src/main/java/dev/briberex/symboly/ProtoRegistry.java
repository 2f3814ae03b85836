/*
 * Shares protobuf's empty extension registry for parsing messages that have no extensions.
 */
package dev.briberex.symboly;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoRegistry {
    private ProtoRegistry() {}

    public static final ExtensionRegistryLite EMPTY = ExtensionRegistryLite.getEmptyRegistry();
}
