/*
 * Holds a categories fetcher, a categories DAO and an IO dispatcher. loadAll runs a
 * LoadAllCategoriesBlock inside withContext on that dispatcher. The block is given the forceLoad
 * flag together with this repository.
 */
package dev.briberex.symboly.data.repository.category;

import dev.briberex.symboly.CategoriesDaoImpl;
import dev.briberex.symboly.data.remote.api.CategoriesFetcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CategoryRepository {
    public final CategoriesFetcher categoriesFetcher;
    public final CategoriesDaoImpl categoriesDao;
    /**
     * Every loadAll call switches to this dispatcher, so the block's work runs there rather than
     * on the caller's thread.
     */
    public final CoroutineDispatcher ioDispatcher;

    public CategoryRepository(
            CategoriesFetcher categoriesFetcher,
            CategoriesDaoImpl categoriesDao,
            CoroutineDispatcher ioDispatcher) {
        // Each dependency is checked for null before any field is assigned.
        Intrinsics.checkNotNullParameter(categoriesFetcher, "categoriesFetcher");
        Intrinsics.checkNotNullParameter(categoriesDao, "categoriesDao");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.categoriesFetcher = categoriesFetcher;
        this.categoriesDao = categoriesDao;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Runs the load on ioDispatcher, passing forceLoad through. Returns COROUTINE_SUSPENDED if the
     * call suspends; otherwise the block's result is discarded and Unit.INSTANCE is returned.
     */
    public Object loadAll(boolean forceLoad, Continuation continuation) {
        // withContext suspends the caller until the block finishes on ioDispatcher, then resumes
        // the caller through the given continuation.
        Object withContext =
                BuildersKt.withContext(
                        ioDispatcher,
                        new LoadAllCategoriesBlock(
                                forceLoad,
                                this,
                                null
                        ),
                        continuation
                );
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
