package dev.briberex.symboly

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * The activity's AppCompatDelegate as HomeActivity's inlined setSupportActionBar uses it. Its
 * internals are package-private, so this holds what they stand for: [z] the host, [E] the support
 * action bar (giving it a [ToolbarActionBar] installs that toolbar through the real
 * setSupportActionBar, which also destroys the old bar), [F] the menu inflater, [G] the title and [C]
 * the window callback.
 */
class ActionBarDelegate(private val activity: AppCompatActivity) {
  val z: Any get() = activity
  var E: Any? = null
    set(value) {
      field = value
      if (value is ToolbarActionBar) activity.setSupportActionBar(value.toolbar)
    }
  var F: Any? = null
  val G: CharSequence? get() = activity.title
  val C = WindowCallback()

  /** Reads the action bar the window already has. */
  fun B() {
    E = activity.supportActionBar
  }

  fun c() = activity.invalidateOptionsMenu()

  class WindowCallback {
    var r: Any? = null
  }
}

/** A toolbar action bar to be: [E_2] stands for its menu callback, which the real bar wires itself. */
class ToolbarActionBar(val toolbar: Toolbar, val title: CharSequence?, callback: ActionBarDelegate.WindowCallback) {
  val E_2: Any? = null
}
