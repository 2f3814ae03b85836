package dev.briberex.symboly.data.repository.category;

import dev.briberex.symboly.CategoriesDaoImpl;
import dev.briberex.symboly.data.remote.api.CategoriesFetcher;
import dev.briberex.symboly.fe;
import dev.briberex.symboly.mO;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads categories on the injected IO dispatcher, using the fetcher and the local DAO.
 */
public final class CategoryRepository {
    public final CategoriesFetcher categoriesFetcher;
    public final CategoriesDaoImpl categoriesDao;
    public final kotlinx.coroutines.b ioDispatcher;

    public CategoryRepository(
            CategoriesFetcher categoriesFetcher,
            CategoriesDaoImpl categoriesDao,
            kotlinx.coroutines.b ioDispatcher) {
        Intrinsics.checkNotNullParameter(categoriesFetcher, "categoriesFetcher");
        Intrinsics.checkNotNullParameter(categoriesDao, "categoriesDao");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.categoriesFetcher = categoriesFetcher;
        this.categoriesDao = categoriesDao;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Runs the load on ioDispatcher, passing forceLoad through. Returns COROUTINE_SUSPENDED if the
     * call suspends; otherwise the block's result is discarded and mO.a is returned.
     */
    public Object loadAll(boolean forceLoad, fe continuation) {
        Object withContext =
                kotlinx.coroutines.a.h(
                        continuation,
                        ioDispatcher,
                        new CategoryRepositoryImpl$loadAll$2(
                                forceLoad,
                                this,
                                null
                        )
                );
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : mO.a;
    }
}
