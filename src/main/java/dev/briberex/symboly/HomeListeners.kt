package dev.briberex.symboly

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.google.android.material.search.SearchView
import dev.briberex.symboly.ui.home.HomeActivity

/** A chip tap: selects the chip's category. */
class ViewClickListener(private val activity: HomeActivity, kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    activity.categoryIdsByViewId[v.id]?.let { activity.viewModel.categoryFlow.value = it }
  }
}

/** The search field's keyboard action: searches for the typed text and shows it in the search bar. */
class SearchActionListener(private val binding: HomeBinding, private val activity: HomeActivity) :
  TextView.OnEditorActionListener {
  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    val query = binding.x.text.toString()
    activity.viewModel.searchQuery.value = query
    binding.v.setText(query)
    return false
  }
}

/** Keeps the back handler on exactly while the search view is shown. */
class SearchTransitionListener(private val activity: HomeActivity) : SearchView.TransitionListener {
  override fun onStateChanged(
    searchView: SearchView,
    previousState: SearchView.TransitionState,
    newState: SearchView.TransitionState,
  ) {
    activity.onBackPressedCallback.isEnabled =
      newState == SearchView.TransitionState.SHOWING || newState == SearchView.TransitionState.SHOWN
  }
}

/** Back while the search view is shown: closes it. */
class BackPressHandler(private val activity: HomeActivity, kind: Int) : OnBackPressedCallback(false) {
  override fun handleOnBackPressed() {
    activity.binding.x.hide()
  }
}
