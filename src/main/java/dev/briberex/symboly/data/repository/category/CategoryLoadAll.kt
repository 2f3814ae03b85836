/*
 * Fetches every category from the remote fetcher and saves them locally as CategoryRecord rows,
 * either when force is set or when the local store reports it is empty.
 */
package dev.briberex.symboly.data.repository.category

import dev.briberex.symboly.CategoriesDaoImpl as CategoriesDao
import dev.briberex.symboly.CategoryRecord
import dev.briberex.symboly.data.local.dao.insertAllCategories
import dev.briberex.symboly.data.local.dao.isCategoriesEmpty
import dev.briberex.symboly.data.remote.api.CategoriesFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun loadAllCategories(
    force: Boolean,
    categoriesDao: CategoriesDao,
    categoriesFetcher: CategoriesFetcher,
    ioDispatcher: CoroutineDispatcher
) {
    // With force true, the || skips the DAO check; otherwise a store that is not empty makes the
    // whole call do nothing.
    val shouldFetch = force || categoriesDao.isCategoriesEmpty()
    if (shouldFetch) {
        // Runs on the caller's coroutine context; only the insert below is moved to ioDispatcher.
        val categories = categoriesFetcher.fetchAll()
        withContext(ioDispatcher) {
            // Each fetched category keeps its id and title; an empty fetch passes an empty list to
            // the insert.
            categoriesDao.insertAllCategories(
                categories = categories.map { category ->
                    CategoryRecord(
                        id = category.id,
                        title = category.title
                    )
                }
            )
        }
    }
}
