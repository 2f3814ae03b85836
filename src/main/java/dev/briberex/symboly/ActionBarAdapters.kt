package dev.briberex.symboly

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.WindowDecorActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** The action bar a window decor supplies. */
typealias JR = WindowDecorActionBar

/** Installs the splash screen (SplashScreen's own pick of its Android 12 or older implementation). */
class cK(private val activity: Activity) {
  fun J() {
    activity.installSplashScreen()
  }
}

typealias bK = cK

/**
 * The activity's AppCompatDelegate as HomeActivity's inlined setSupportActionBar uses it. Its
 * internals are package-private, so this holds what they stand for: [z] the host, [E] the support
 * action bar (giving it a [gN] installs that toolbar through the real setSupportActionBar, which
 * also destroys the old bar), [F] the menu inflater, [G] the title and [C] the window callback.
 */
class l3(private val activity: AppCompatActivity) {
  val z: Any get() = activity
  var E: Any? = null
    set(value) {
      field = value
      if (value is gN) activity.setSupportActionBar(value.toolbar)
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
class gN(val toolbar: Toolbar, val title: CharSequence?, callback: l3.WindowCallback) {
  val E_2: Any? = null
}
