package dev.briberex.symboly

/** kotlinx.coroutines.flow.FlowCollector, which the repository collectors implement. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** A row of the categories table. */
data class CategoryRecord(val id: Int, val title: String)

/** A row of the stickers table; packId is null for a plain sticker. */
data class StickerRecord(
    val id: Int,
    val title: String,
    val description: String?,
    val url: String,
    val faves: Int,
    val submittedBy: String,
    val categoryId: Int,
    val packId: Int?,
)

/** A category as the home screen shows it (one chip). */
data class CategoryModel(val id: Int, val title: String)

/** A sticker as the home screen shows it (one grid item). */
data class StickerItem(
    val id: Int,
    val title: String,
    val description: String?,
    val url: String,
    val faves: Int,
    val submittedBy: String,
    val categoryId: Int,
    val packId: Int?,
)
