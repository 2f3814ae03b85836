/*
 * Lets a collector of StickerItem lists accept StickerRecord lists by copying all eight fields of
 * each record into an item, with no filtering or reordering.
 */
package dev.briberex.symboly.data.repository.sticker

import dev.briberex.symboly.FlowCollector
import dev.briberex.symboly.StickerItem
import dev.briberex.symboly.StickerRecord

class StickerMappingCollector(private val downstream: FlowCollector<List<StickerItem>>) :
    FlowCollector<List<StickerRecord>> {
    /**
     * Each incoming list, even an empty one, leads to exactly one downstream emit of the same size
     * and order.
     */
    override suspend fun emit(value: List<StickerRecord>) {
        value
            .map { record ->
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
            .let { stickers ->
                downstream.emit(stickers)
            }
    }
}
