/*
 * Wraps a StickerItem collector for search results: each upstream list of records is turned into
 * items when query has non-whitespace text, and is replaced by an empty list otherwise.
 */
package dev.briberex.symboly.data.repository.sticker

import dev.briberex.symboly.FlowCollector
import dev.briberex.symboly.StickerItem
import dev.briberex.symboly.StickerRecord

class StickerSearchCollector(
    private val downstream: FlowCollector<List<StickerItem>>,
    private val query: String
) : FlowCollector<List<StickerRecord>> {
    override suspend fun emit(value: List<StickerRecord>) {
        // A blank query yields no results
        val stickers = if (query.isNotBlank()) {
            // The query is not matched against the records here; every record in the list is
            // converted and passed on.
            value.map { record ->
                StickerItem(
                    id = record.id,
                    title = record.title,
                    description = record.description,
                    url = record.url,
                    faves = record.faves,
                    submittedBy = record.submittedBy,
                    categoryId = record.categoryId,
                    packId = record.packId,
                )
            }
        } else {
            emptyList()
        }
        // Downstream gets one list per upstream emission even for a blank query, so it sees an
        // explicit empty result.
        downstream.emit(stickers)
    }
}
