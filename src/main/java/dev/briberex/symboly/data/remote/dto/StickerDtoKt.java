/*
 * Declares an empty final class that holds no state or behaviour.
 */
package dev.briberex.symboly.data.remote.dto;

public final class StickerDtoKt {

}
