package dev.briberex.symboly.data.repository.sticker

import dev.briberex.symboly.StickerDao
import dev.briberex.symboly.data.remote.api.PacksStickersFetcher
import dev.briberex.symboly.data.remote.api.StickersFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Loads the plain and pack stickers on [ioDispatcher], using the fetchers and the local DAO. */
class StickerRepository(
    val dao: StickerDao,
    private val stickersFetcher: StickersFetcher,
    private val packsStickersFetcher: PacksStickersFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun loadAll(force: Boolean) = withContext(ioDispatcher) {
        loadAllStickers(force, dao, stickersFetcher, packsStickersFetcher, ioDispatcher)
    }
}
