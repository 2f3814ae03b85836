package dev.briberex.symboly

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the start (`mvn -q -Plaunch test`). As the host, it starts the sticker API's
 * replacement, points the app at it, starts the manifest's application (AppTestRunner creates its
 * content providers first) and launcher activity, waits until loading ends, prints each visible
 * view with its id and text and saves target/screenshots/launch.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchApp {
  @Test
  fun launch() {
    TestApp.startApi().use {
      val app = RuntimeEnvironment.getApplication()
      val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
      @Suppress("UNCHECKED_CAST")
      val cls = Class.forName(intent.component!!.className) as Class<out Activity>
      val activity = Robolectric.buildActivity(cls, intent).setup().get()
      val progress = activity.requireViewById<View>(com.rohitop.dsmoji.R.id.progress_bar)
      TestApp.waitUntil { progress.visibility != View.VISIBLE }
      // Lets the images arrive and the grid lay out.
      repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
      val root = activity.window.decorView
      println("=== ${cls.name} (${root.width}x${root.height}px) ===")
      dump(root, 0)
      println("=== screenshot: ${TestApp.screenshot(root, "launch").absolutePath}")
    }
  }

  private fun dump(v: View, depth: Int) {
    if (v.visibility != View.VISIBLE) return
    val named = v.id != View.NO_ID && v.id ushr 24 != 0 // not a View.generateViewId() id
    val id = if (named) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
    val text = (v as? TextView)?.let { t ->
      listOfNotNull(t.text?.takeIf { it.isNotEmpty() }?.let { "\"$it\"" }, t.hint?.let { "hint=\"$it\"" }).joinToString(" ")
    } ?: ""
    val loc = IntArray(2).also { v.getLocationInWindow(it) }
    println("  ".repeat(depth) + "${v.javaClass.simpleName}$id [${loc[0]},${loc[1]} ${v.width}x${v.height}] $text".trimEnd())
    if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
  }
}
