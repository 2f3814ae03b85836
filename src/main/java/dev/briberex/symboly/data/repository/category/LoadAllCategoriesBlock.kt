package dev.briberex.symboly.data.repository.category

import kotlinx.coroutines.CoroutineScope

/** The block CategoryRepository.loadAll runs on its IO dispatcher (the compiled suspend lambda). */
class LoadAllCategoriesBlock(
    private val force: Boolean,
    private val repository: CategoryRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        repository.run { loadAllCategories(force, categoriesDao, categoriesFetcher, ioDispatcher) }
}
