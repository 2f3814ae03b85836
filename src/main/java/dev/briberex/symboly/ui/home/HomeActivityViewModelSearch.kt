package dev.briberex.symboly.ui.home

import dev.briberex.symboly.FlowCollector
import dev.briberex.symboly.QueryCallable
import dev.briberex.symboly.RoomQuery
import dev.briberex.symboly.StickerItem as Sticker
import dev.briberex.symboly.data.repository.sticker.StickerMappingCollector
import dev.briberex.symboly.data.repository.sticker.StickerSearchCollector

internal suspend fun HomeActivityViewModel.searchStickers(
    collector: FlowCollector<List<Sticker>>,
    query: String
) {
    val dao = stickerRepository.dao
    // The first argument matches the number of ? placeholders. The '%' on both sides matches the
    // query anywhere in the title, and an empty query matches every sticker.
    val statement = RoomQuery.acquire(1, "SELECT * FROM stickers WHERE title LIKE '%' || ? || '%' ORDER BY id DESC")
    statement.bindString(1, query)
    androidx.room.a.a(dao.database, arrayOf("stickers"), QueryCallable(dao, statement, 2))
        .p(StickerSearchCollector(collector, query))
}

internal suspend fun HomeActivityViewModel.stickersByCategory(
    collector: FlowCollector<List<Sticker>>,
    categoryId: Int
) {
    val dao = stickerRepository.dao
    // Category id 0 lists every sticker.
    val flow = if (categoryId == 0) {
        // This query has no placeholders, so it is acquired with 0 and nothing is bound. Like the
        // other queries, it lists the highest id first.
        val statement = RoomQuery.acquire(0, "SELECT * FROM stickers ORDER BY id DESC")
        androidx.room.a.a(dao.database, arrayOf("stickers"), QueryCallable(dao, statement, 0))
    } else {
        val statement = RoomQuery.acquire(1, "SELECT * FROM stickers WHERE category_id = ? ORDER BY id DESC")
        statement.bindLong(1, categoryId.toLong())
        androidx.room.a.a(dao.database, arrayOf("stickers"), QueryCallable(dao, statement, 1))
    }
    flow.p(StickerMappingCollector(collector))
}
