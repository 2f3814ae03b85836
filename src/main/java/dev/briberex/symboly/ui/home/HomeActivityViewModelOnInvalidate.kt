/*
 * Reloads all categories and then all stickers, passing force to both repositories, and publishes
 * the outcome through state: LoadingState first, then LoadedState on success, or an ErrorState
 * carrying a readable message.
 */
package dev.briberex.symboly.ui.home

import com.rohitop.dsmoji.R
import dev.briberex.symboly.ErrorLogger
import dev.briberex.symboly.ErrorState
import dev.briberex.symboly.LoadedState
import dev.briberex.symboly.LoadingState
import java.io.IOException
import java.util.concurrent.CancellationException

internal suspend fun HomeActivityViewModel.onInvalidate(force: Boolean) = try {
    state.value = LoadingState
    categoryRepository.loadAll(force)
    stickerRepository.loadAll(force)
    state.value = LoadedState
} catch (e: CancellationException) {
} catch (e: Throwable) {
    // An IOException shows the unreachable-server text and is not logged; any other failure is
    // logged and shows its own message, or the generic text when it has none.
    state.value =
        ErrorState(
            when (e) {
                is IOException -> {
                    context.getString(R.string.network_could_not_reach_server)
                }
                else -> {
                    ErrorLogger.log(e)
                    if (e.message != null) {
                        e.message!!
                    } else {
                        context.getString(R.string.network_an_unexpected_error)
                    }
                }
            }
        )
}
