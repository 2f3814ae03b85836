package dev.briberex.symboly

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.rohitop.dsmoji.R
import dev.briberex.symboly.stubs.StickerApiServer
import dev.briberex.symboly.ui.home.HomeActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app's pieces the way its host does, for the launcher and the tests. */
object TestApp {
  /** Starts the sticker API's replacement and points the app's setting at it. */
  fun startApi(): StickerApiServer =
    StickerApiServer().also { System.setProperty("symboly.api.url", it.start()) }

  /** Starts HomeActivity (created, started, resumed, visible) and waits until its load ends. */
  fun launchHome(): HomeActivity {
    val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    waitUntil { activity.requireViewById<View>(R.id.progress_bar).visibility != View.VISIBLE }
    return activity
  }

  /** Runs the main looper until [done] holds (background work posts back to it). */
  fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      check(System.currentTimeMillis() < deadline) { "timed out" }
      Thread.sleep(20)
    }
  }

  fun screenshot(view: View, name: String): File {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
  }
}
