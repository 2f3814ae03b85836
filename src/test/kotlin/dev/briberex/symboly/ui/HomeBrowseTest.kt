package dev.briberex.symboly.ui

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeBrowseTest {
  @Test
  fun chipsFilterTheGridAndATapOpensTheSticker() {
    TestApp.startApi().use {
      val activity = TestApp.launchHome()
      val chips = activity.requireViewById<ChipGroup>(R.id.categories_group)
      assertEquals("All", (chips.getChildAt(0) as Chip).text)
      assertTrue((chips.getChildAt(0) as Chip).isChecked)
      val all = activity.categoriesAdapter.items.toList()
      assertEquals(all.sortedByDescending { it.id }, all)

      val chip = chips.getChildAt(1) as Chip
      chip.performClick()
      val id = activity.categoryIdsByViewId.getValue(chip.id)
      TestApp.waitUntil { activity.categoriesAdapter.items.size < all.size }
      assertTrue(chip.isChecked)
      assertEquals(all.filter { it.categoryId == id }, activity.categoriesAdapter.items)

      val grid = activity.requireViewById<SymbolyRecyclerView>(R.id.recycler_view)
      grid.measure(0, 0)
      grid.layout(0, 0, 1000, 1000)
      grid.getChildAt(0).performClick()
      val started = shadowOf(activity).nextStartedActivity
      assertEquals(Intent.ACTION_VIEW, started.action)
      assertEquals(activity.categoriesAdapter.items[0].url, started.dataString)
    }
  }

  @Test
  fun searchListsMatchingStickersAndBackClosesIt() {
    TestApp.startApi().use {
      val activity = TestApp.launchHome()
      val searchView = activity.requireViewById<SearchView>(R.id.search_view)
      searchView.show()
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
      val word = activity.categoriesAdapter.items.first().title.split(" ").first().drop(1).lowercase()
      searchView.editText.setText(word)
      searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
      TestApp.waitUntil { activity.searchAdapter.items.isNotEmpty() }
      assertTrue(activity.searchAdapter.items.all { it.title.lowercase().contains(word) })
      assertEquals(activity.categoriesAdapter.items.count { it.title.lowercase().contains(word) }, activity.searchAdapter.items.size)

      searchView.editText.setText(" ")
      searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
      TestApp.waitUntil { activity.searchAdapter.items.isEmpty() }

      activity.onBackPressedDispatcher.onBackPressed()
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
      assertFalse(searchView.isShowing)
      assertFalse(activity.isFinishing)
    }
  }
}
