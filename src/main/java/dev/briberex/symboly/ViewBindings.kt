package dev.briberex.symboly

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import dev.briberex.symboly.widget.SymbolyRecyclerView

/** View binding of layout activity_home. */
class HomeBinding(
  @JvmField val root: CoordinatorLayout,
  @JvmField val r: CategoriesBinding,
  @JvmField val s: ErrorBinding,
  @JvmField val t: CircularProgressIndicator,
  @JvmField val u: SymbolyRecyclerView,
  @JvmField val v: SearchBar,
  @JvmField val w: SymbolyRecyclerView,
  @JvmField val x: SearchView,
) {
  companion object {
    /** The consent SDK's component for [context]'s app (not a view binding). */
    @JvmStatic fun a(context: Context) = ConsentSdk.a(context)
  }
}

/** View binding of the categories row: the scroll view [r] and its chip group [s]. */
class CategoriesBinding(kind: Int, @JvmField val r: HorizontalScrollView, @JvmField val s: ChipGroup)

/** View binding of the error view: [r] root, [s] message and [t] retry button. */
class ErrorBinding(
  @JvmField val r: LinearLayout,
  kind: Int,
  @JvmField val s: TextView,
  @JvmField val t: Button,
)

/** ViewBindings.findChildViewById: the first descendant of [root]'s children with [id]. */
object Xp {
  @JvmStatic
  fun e(id: Int, root: View): View? {
    if (root !is ViewGroup) return null
    for (i in 0 until root.childCount) root.getChildAt(i).findViewById<View>(id)?.let { return it }
    return null
  }
}
