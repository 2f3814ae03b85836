/*
 * Holds the home screen's UI state and its database-backed flows. The state starts at LoadingState
 * and is exposed read-only as stateFlow. categoryFlow and searchQuery are the inputs: each change
 * to them restarts the sticker query or the search query.
 */
package dev.briberex.symboly.ui.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dev.briberex.symboly.CategoriesQueryCallable
import dev.briberex.symboly.CategoryModel
import dev.briberex.symboly.CategoryRecord
import dev.briberex.symboly.LoadingState
import dev.briberex.symboly.StickerItem
import dev.briberex.symboly.UiState
import dev.briberex.symboly.data.repository.category.CategoryMappingCollector
import dev.briberex.symboly.data.repository.category.CategoryRepository
import dev.briberex.symboly.data.repository.sticker.StickerRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The home screen's state and data: the categories, the stickers of the picked category and the
 * search results, each read from the database as it changes. Loads once when created.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeActivityViewModel(
    val context: Context,
    val categoryRepository: CategoryRepository,
    val stickerRepository: StickerRepository,
) : ViewModel() {
    val state = MutableStateFlow<UiState>(LoadingState)
    val stateFlow: StateFlow<UiState> = state

    val categoriesFlow: Flow<List<CategoryModel>> = flow {
        val dao = categoryRepository.categoriesDao
        // The query has no bind arguments. Kind 0 makes the callable read the rows rather than
        // count them.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM categories ORDER BY id", 0)
        // createFlow runs the query again each time the categories table is invalidated, so new
        // writes reach the screen. The false argument runs the query outside a transaction.
        CoroutinesRoom
            .createFlow(dao.db, false, arrayOf("categories"), CategoriesQueryCallable<List<CategoryRecord>>(dao, statement, 0))
            .collect(CategoryMappingCollector(this))
    }

    /** The picked category; 0 is All. */
    val categoryFlow = MutableStateFlow(0)
    /**
     * flatMapLatest cancels the previous category's query when a new id arrives. For example,
     * picking 0 and then 3 leaves only category 3's stream emitting.
     */
    val symbolsFlow: Flow<List<StickerItem>> = categoryFlow.flatMapLatest { id -> flow { stickersByCategory(this, id) } }

    val searchQuery = MutableStateFlow("")
    /**
     * Each new query cancels the search still running for the previous one, so stale results never
     * emit after fast typing.
     */
    val searchSymbolFlow: Flow<List<StickerItem>> =
        searchQuery.flatMapLatest { query -> flow { searchStickers(this, query) } }

    init {
        // The first load runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { onInvalidate(false) }
    }
}
