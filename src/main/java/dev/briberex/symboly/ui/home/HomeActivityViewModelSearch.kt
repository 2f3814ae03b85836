/*
 * Builds Room flows over the stickers table that query again whenever that table changes, and
 * hands each result list to a collector that passes stickers on to the caller's collector.
 * searchStickers keeps titles containing the query, and stickersByCategory filters by category id.
 * Both list rows with the highest id first.
 */
package dev.briberex.symboly.ui.home

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dev.briberex.symboly.FlowCollector
import dev.briberex.symboly.StickerItem as Sticker
import dev.briberex.symboly.StickerRecord
import dev.briberex.symboly.StickersQueryCallable
import dev.briberex.symboly.data.repository.sticker.StickerMappingCollector
import dev.briberex.symboly.data.repository.sticker.StickerSearchCollector

internal suspend fun HomeActivityViewModel.searchStickers(
    collector: FlowCollector<List<Sticker>>,
    query: String
) {
    val dao = stickerRepository.dao
    // The argument count matches the number of ? placeholders. The '%' on both sides matches the
    // query anywhere in the title, and an empty query matches every sticker.
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM stickers WHERE title LIKE '%' || ? || '%' ORDER BY id DESC", 1)
    // The query is bound as a parameter rather than pasted into the SQL, so a query of "ab"
    // becomes the pattern %ab%.
    statement.bindString(1, query)
    // Writes to stickers make this flow run the query again, and StickerSearchCollector gets the
    // query as well as the caller's collector.
    CoroutinesRoom.createFlow(dao.db, false, arrayOf("stickers"), StickersQueryCallable<List<StickerRecord>>(dao, statement, 2))
        .collect(StickerSearchCollector(collector, query))
}

internal suspend fun HomeActivityViewModel.stickersByCategory(
    collector: FlowCollector<List<Sticker>>,
    categoryId: Int
) {
    val dao = stickerRepository.dao
    // Category id 0 lists every sticker.
    val flow = if (categoryId == 0) {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM stickers ORDER BY id DESC", 0)
        CoroutinesRoom.createFlow(dao.db, false, arrayOf("stickers"), StickersQueryCallable<List<StickerRecord>>(dao, statement, 0))
    } else {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM stickers WHERE category_id = ? ORDER BY id DESC", 1)
        // Any other id is bound as a long, so category 5 yields only rows whose category_id is 5.
        statement.bindLong(1, categoryId.toLong())
        CoroutinesRoom.createFlow(dao.db, false, arrayOf("stickers"), StickersQueryCallable<List<StickerRecord>>(dao, statement, 1))
    }
    // Unlike search, these results go through StickerMappingCollector, which is given no query.
    flow.collect(StickerMappingCollector(collector))
}
