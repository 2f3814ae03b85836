/*
 * Browsing tests on the home screen. Tapping a category chip narrows the grid to that category's
 * stickers, and tapping a cell opens the sticker image with an ACTION_VIEW intent. The search view
 * lists titles that contain the query, empties the list for a blank query, and closes on back
 * without finishing the activity.
 */
package dev.briberex.symboly.ui

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.search.SearchView
import com.rohitop.dsmoji.R
import dev.briberex.symboly.AppTestRunner
import dev.briberex.symboly.TestApp
import dev.briberex.symboly.widget.SymbolyRecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** On the stub API's data: Anime (category 1) holds Happy Cat alone; "cat" is in three titles. */
@RunWith(AppTestRunner::class)
class HomeBrowseTest {
  /**
   * Advances the main looper's clock by one second and runs whatever falls due, so work posted
   * with a delay of up to a second completes.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

  @Test
  fun chipsFilterTheGridAndATapOpensTheSticker() {
    TestApp.startApi().use {
      val activity = TestApp.launchHome()
      val chips = activity.requireViewById<ChipGroup>(R.id.categories_group)
      val all = chips.getChildAt(0) as Chip
      assertEquals("All", all.text)
      assertTrue(all.isChecked)
      assertSame(ResourcesCompat.getFont(activity, R.font.opensans_semibold), all.typeface)
      // Before any filter the grid holds all six stickers, highest id first.
      assertEquals(listOf(23, 22, 21, 20, 10, 4), activity.categoriesAdapter.items.map { it.id })

      val anime = chips.getChildAt(1) as Chip
      anime.performClick()
      // The filter is applied asynchronously, so the test waits for the list to shrink to one
      // item.
      TestApp.waitUntil { activity.categoriesAdapter.items.size == 1 }
      assertTrue(anime.isChecked)
      assertEquals("Happy Cat", activity.categoriesAdapter.items[0].title)

      // Lets the grid lay out its new first child before that child is clicked.
      idle()
      activity.requireViewById<SymbolyRecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
      val started = shadowOf(activity).nextStartedActivity
      assertEquals(Intent.ACTION_VIEW, started.action)
      // The intent's data is the sticker's image URL, whose file name begins with the sticker id
      // 10.
      assertEquals("https://cdn3.emoji.gg/emojis/10-happy-cat.png", started.dataString)
    }
  }

  @Test
  fun searchListsMatchingStickersAndBackClosesIt() {
    TestApp.startApi().use {
      val activity = TestApp.launchHome()
      val searchView = activity.requireViewById<SearchView>(R.id.search_view)
      searchView.show()
      idle()
      searchView.editText.setText("cat")
      searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
      TestApp.waitUntil { activity.searchAdapter.items.isNotEmpty() }
      // Matching ignores case, so "cat" also finds "Cat wave" and "Happy Cat". Results follow the
      // grid's order, by id from 23 down to 10.
      assertEquals(listOf("Sleepy cat", "Cat wave", "Happy Cat"), activity.searchAdapter.items.map { it.title })

      // A query of a single space clears the results.
      searchView.editText.setText(" ")
      searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
      TestApp.waitUntil { activity.searchAdapter.items.isEmpty() }

      // With the search view open, back closes the search view and leaves the activity running.
      activity.onBackPressedDispatcher.onBackPressed()
      idle()
      assertFalse(searchView.isShowing)
      assertFalse(activity.isFinishing)
    }
  }
}
