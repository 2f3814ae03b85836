package dev.briberex.symboly

/**
 * The app's block lists. Their real entries are unknown; these are the ones the sticker API's
 * replacement data exercises.
 */
object StickerFilters {
    /** Pack ids left out. */
    val excludedIds = setOf(13)

    /** Lowercase terms; pack stickers whose title contains one are left out. */
    val excludedTerms = listOf("blood")

    /** Plain sticker ids left out. */
    val blockedIds = listOf(6)

    /** Plain stickers whose title contains one (in any case) are left out. */
    val blockedWords = listOf("Gore")
}
