/*
 * Each test starts the local sticker server and launches HomeActivity, then reads the outcome from
 * three places: the server's request log, the view model's state and the categories adapter.
 * Together they check which API paths a first start requests and which stickers survive filtering.
 * They also check that a later start adds no requests until a refresh, that errors and retries
 * move between ErrorState and LoadedState, and that a malformed pack list keeps what was parsed
 * before it.
 */
package dev.briberex.symboly.data

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.rohitop.dsmoji.R
import dev.briberex.symboly.AppTestRunner
import dev.briberex.symboly.ErrorState
import dev.briberex.symboly.LoadedState
import dev.briberex.symboly.TestApp
import dev.briberex.symboly.stubs.StickerApiServer
import dev.briberex.symboly.ui.home.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The stickers' way from the API (its local replacement) into Room and onto the home screen. */
@RunWith(AppTestRunner::class)
class StickerDataTest {
  /** The API requests (image requests left out). */
  private fun StickerApiServer.api() = requests().filter { it.startsWith("/api") }

  /**
   * launchHome only waits for the progress bar, so this also waits for the adapter to fill before
   * listing ids in display order.
   */
  private fun HomeActivity.ids(): List<Int> {
    TestApp.waitUntil { categoriesAdapter.items.isNotEmpty() }
    return categoriesAdapter.items.map { it.id }
  }

  @Test
  fun firstLoadStoresTheFilteredStickersThenPackStickersAfterTheLastId() {
    TestApp.startApi().use { server ->
      val activity = TestApp.launchHome()
      assertEquals(LoadedState, activity.viewModel.stateFlow.value)
      // A first start makes three API requests, in this order: categories, the sticker list, then
      // packs.
      assertEquals(listOf("/api?request=categories", "/api/", "/api/packs"), server.api())
      TestApp.waitUntil { activity.categoriesAdapter.items.size >= 6 }
      // Left out: category 9, a title with "NSFW", a blocked id and word, an excluded pack and term.
      assertEquals(
        listOf(23 to "Sleepy cat", 22 to "Cat wave", 21 to "Frog dance", 20 to "Party Parrot", 10 to "Happy Cat", 4 to "Sad Pepe"),
        activity.categoriesAdapter.items.map { it.id to it.title },
      )
      // The three pack stickers get ids 21 to 23, after the list's highest id 20. Pack 7 gives two
      // of them and pack 9 one; the list stickers carry no pack id.
      assertEquals(listOf(7, 7, 9, null, null, null), activity.categoriesAdapter.items.map { it.packId })
      assertEquals("Emoji.gg User", activity.categoriesAdapter.items.last().submittedBy)
      val chips = activity.requireViewById<ChipGroup>(R.id.categories_group)
      // "All" comes first, ahead of the category chips.
      assertEquals(listOf("All", "Anime", "Pepe", "Meme"), chips.children.map { (it as Chip).text.toString() }.toList())
    }
  }

  @Test
  fun laterStartsReadTheDatabaseAndRefreshFetchesAgain() {
    TestApp.startApi().use { server ->
      TestApp.launchHome()
      // The second launch runs in the same process as the first, so it makes no new API request
      // and the count stays at three.
      val activity = TestApp.launchHome()
      assertEquals(LoadedState, activity.viewModel.stateFlow.value)
      assertEquals(3, server.api().size)
      assertEquals(6, activity.ids().size)

      // Refresh repeats the same three requests in the same order, taking the log to six.
      shadowOf(activity).clickMenuItem(R.id.action_invalidate)
      TestApp.waitUntil { activity.viewModel.stateFlow.value == LoadedState && server.api().size == 6 }
      assertEquals(server.api().take(3), server.api().drop(3))
    }
  }

  @Test
  fun errorsShowTheirMessageAndRetryLoadsAgain() {
    TestApp.startApi().use { server ->
      server.setStatus(503)
      val activity = TestApp.launchHome()
      val error = activity.requireViewById<View>(R.id.content_error)
      val message = activity.requireViewById<TextView>(R.id.massage)
      val retry = activity.requireViewById<View>(R.id.retry_button)
      // A 503 from the server shows the error view with the network message.
      assertEquals(View.VISIBLE, error.visibility)
      assertEquals(activity.getString(R.string.network_could_not_reach_server), message.text.toString())

      // A body that is not JSON is no IOException: the parser's own message is shown.
      server.setStatus(200)
      server.replace("categories.json", "oops")
      retry.performClick()
      // Two requests in all: the first start's 503 and the retry's categories request. The retry
      // fails there, before the sticker list is asked for.
      TestApp.waitUntil { server.api().size == 2 && activity.viewModel.stateFlow.value is ErrorState }
      // The text shown is exactly the message that parsing "oops" as JSON raises.
      assertEquals(runCatching { JSONObject("oops") }.exceptionOrNull()!!.message, message.text.toString())

      server.replace("categories.json", null)
      retry.performClick()
      // With the replacement removed, the next retry loads, hides the error view and shows the six
      // stickers.
      TestApp.waitUntil { activity.viewModel.stateFlow.value == LoadedState }
      assertEquals(View.GONE, error.visibility)
      assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.recycler_view).visibility)
      assertEquals(6, activity.ids().size)
    }
  }

  @Test
  fun malformedPackDataKeepsTheStickersParsedBeforeIt() {
    TestApp.startApi().use { server ->
      // The second pack has no name: parsing stops there.
      server.replace("packs.json", """[{"id": 7, "name": "Cats", "description": "Cats", "emojis": ["1-cat.png"]}, {"id": 9}]""")
      val activity = TestApp.launchHome()
      assertEquals(LoadedState, activity.viewModel.stateFlow.value)
      TestApp.waitUntil { activity.categoriesAdapter.items.size >= 4 }
      // Pack 7's single sticker gets id 21, after list id 20, and nothing from the second pack is
      // kept.
      assertEquals(listOf(21, 20, 10, 4), activity.ids())
    }
  }
}
