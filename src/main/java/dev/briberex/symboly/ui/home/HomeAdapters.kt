package dev.briberex.symboly.ui.home

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.internal.MaterialCheckable
import com.google.android.material.search.SearchView
import kotlinx.coroutines.launch

// Short names HomeActivity uses for the AndroidX and Material calls they stand for.

/** ActionBar.onDestroy() on the old bar: the real setSupportActionBar that [dev.briberex.symboly.ActionBarDelegate] calls does it. */
fun Any.y() {}

/** The search view's transition listeners. */
val SearchView.I
  get() = TransitionListeners(this)

class TransitionListeners(private val view: SearchView) {
  fun add(listener: SearchView.TransitionListener) = view.addTransitionListener(listener)
}

/** A chip group's checkable group: [checkablesById] its chips, [a] checks one, [d] is then a no-op. */
class ChipChecks(private val group: ChipGroup) {
  val checkablesById = HashMap<Int, MaterialCheckable<*>>()

  init {
    for (i in 0 until group.childCount) (group.getChildAt(i) as? Chip)?.let { checkablesById[it.id] = it }
  }

  /** Checks [checkable]; true if it was not checked before. ChipGroup.check tells the listeners. */
  fun a(checkable: MaterialCheckable<*>): Boolean {
    if (checkable.isChecked) return false
    group.check(checkable.id)
    return true
  }

  fun d() {}
}

/** The error view's Retry: loads again. */
class RetryListener(private val activity: HomeActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    activity.viewModel.run { viewModelScope.launch { onInvalidate(false) } }
  }
}
