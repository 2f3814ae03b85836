/*
 * Fetches loose stickers and then pack stickers, merges them into one list and saves it as
 * StickerRecord rows, either when force is set or when the local store reports it is empty. The
 * StickerIdCounter is seeded from the loose stickers alone, before the pack stickers are added.
 */
package dev.briberex.symboly.data.repository.sticker

import dev.briberex.symboly.StickerDao
import dev.briberex.symboly.StickerRecord
import dev.briberex.symboly.data.local.dao.insertAllStickers
import dev.briberex.symboly.data.local.dao.isStickersEmpty
import dev.briberex.symboly.data.remote.api.PacksStickersFetcher
import dev.briberex.symboly.data.remote.api.StickersFetcher
import dev.briberex.symboly.domain.util.StickerId as StickerIdCounter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun loadAllStickers(
    force: Boolean,
    stickerDao: StickerDao,
    stickersFetcher: StickersFetcher,
    packsStickersFetcher: PacksStickersFetcher,
    ioDispatcher: CoroutineDispatcher
) {
    // With force true, the DAO check is skipped; otherwise a store that is not empty makes the
    // call do nothing.
    val shouldFetch = force || stickerDao.isStickersEmpty()
    if (shouldFetch) {
        // lastOrNull gives null when the loose fetch is empty, so setId then receives null; pack
        // stickers never affect the seed because they are appended later.
        val stickers = stickersFetcher.fetchAll().toMutableList().apply {
            // Seed the id counter with the id of the last fetched sticker
            StickerIdCounter.setId(lastOrNull()?.id)
        }
        val packStickers = packsStickersFetcher.fetchAll()
        // Appending keeps loose stickers first and pack stickers after them in the list handed to
        // the insert.
        stickers.addAll(packStickers)
        // Only the insert runs on ioDispatcher; both fetches run on the caller's context.
        withContext(ioDispatcher) {
            stickerDao.insertAllStickers(
                stickers = stickers.map { sticker ->
                    StickerRecord(
                        id = sticker.id,
                        title = sticker.title,
                        description = sticker.description,
                        url = sticker.url,
                        faves = sticker.faves,
                        submittedBy = sticker.submittedBy,
                        categoryId = sticker.categoryId,
                        packId = sticker.packId,
                    )
                }
            )
        }
    }
}
