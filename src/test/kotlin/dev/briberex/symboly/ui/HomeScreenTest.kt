/*
 * Launches HomeActivity and checks three things: every view id the screen is looked up by exists,
 * the support action bar is set and the search bar's menu holds all six items, and the grid is
 * visible once loading ends.
 */
package dev.briberex.symboly.ui

import android.view.View
import com.google.android.material.search.SearchBar
import com.rohitop.dsmoji.R
import dev.briberex.symboly.AppTestRunner
import dev.briberex.symboly.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HomeScreenTest {
  @Test
  fun startsOnTheHomeScreenWithTheSearchBarAsActionBar() {
    TestApp.startApi().use {
      val activity = TestApp.launchHome()
      val ids = listOf(
        R.id.app_bar, R.id.content_categories, R.id.categories_group, R.id.content_error, R.id.massage,
        R.id.retry_button, R.id.progress_bar, R.id.recycler_view, R.id.search_bar, R.id.search_view,
        R.id.search_recycler_view,
      )
      // requireViewById throws for an id it cannot find, so the loop fails at the first missing
      // view.
      for (id in ids) assertNotNull(activity.requireViewById<View>(id))
      val bar = activity.requireViewById<SearchBar>(R.id.search_bar)
      assertNotNull(activity.supportActionBar)
      val items = listOf(
        R.id.action_invalidate, R.id.action_remove_ads, R.id.action_privacy_settings, R.id.action_help,
        R.id.action_submit, R.id.action_about,
      )
      for (id in items) assertNotNull(bar.menu.findItem(id))
      assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.recycler_view).visibility)
    }
  }
}
