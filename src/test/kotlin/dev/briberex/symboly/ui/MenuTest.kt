/*
 * Menu tests on a launched HomeActivity. Help opens the FAQ in a Custom Tab; when no activity can
 * take that intent, it copies the link and shows a dialog instead. Remove ads falls back to the
 * store's web page. About shows its dialog fragment no more than once.
 */
package dev.briberex.symboly.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import com.rohitop.dsmoji.R
import dev.briberex.symboly.AppTestRunner
import dev.briberex.symboly.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class MenuTest {
  @Test
  fun helpOpensACustomTabElseCopiesTheLink() {
    TestApp.startApi().use {
      val activity = TestApp.launchHome()
      val faq = activity.getString(R.string.sticker_faq)
      assertTrue(shadowOf(activity).clickMenuItem(R.id.action_help))
      val tab = shadowOf(activity).nextStartedActivity
      assertEquals(Intent.ACTION_VIEW, tab.action)
      assertEquals(faq, tab.dataString)
      // The Custom Tabs title visibility extra is 1, the value that asks the tab to show the page
      // title.
      assertEquals(1, tab.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0))

      // With checkActivities on, Robolectric throws for an intent that no activity resolves, which
      // sends help down its copy-and-dialog path.
      shadowOf(activity.application).checkActivities(true)
      shadowOf(activity).clickMenuItem(R.id.action_help)
      shadowOf(Looper.getMainLooper()).idle()
      val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      assertEquals(faq, clipboard.primaryClip!!.getItemAt(0).text.toString())
      assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
  }

  @Test
  fun removeAdsFallsBackToTheWebAndAboutShowsOneDialog() {
    TestApp.startApi().use {
      val activity = TestApp.launchHome()
      val web = "https://play.google.com/store/apps/details?id=dev.example.dcmoji.premium"
      val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "b"; name = "B" } }
      // Only the web URL has a resolving activity, so it is the one the remove ads item can open.
      shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
      shadowOf(activity.application).checkActivities(true)
      shadowOf(activity).clickMenuItem(R.id.action_remove_ads)
      assertEquals(web, shadowOf(activity).nextStartedActivity.dataString)

      shadowOf(activity).clickMenuItem(R.id.action_about)
      shadowOf(Looper.getMainLooper()).idle()
      shadowOf(activity).clickMenuItem(R.id.action_about)
      shadowOf(Looper.getMainLooper()).idle()
      // Two selections leave one fragment tagged "d", so the second tap adds no second dialog.
      assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "d" })
    }
  }
}
