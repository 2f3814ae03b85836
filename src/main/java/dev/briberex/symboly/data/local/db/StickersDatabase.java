/*
 * Abstract database type declaring one DAO accessor for categories and one for stickers;
 * StickersDatabase_Impl supplies both.
 */
package dev.briberex.symboly.data.local.db;

import dev.briberex.symboly.CategoriesDaoImpl;
import dev.briberex.symboly.StickerDao;
import dev.briberex.symboly.StickersDatabaseBase;

public abstract class StickersDatabase extends StickersDatabaseBase {
    public abstract CategoriesDaoImpl categoryDao();

    public abstract StickerDao stickerDao();
}
