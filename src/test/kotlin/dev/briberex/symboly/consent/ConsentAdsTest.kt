package dev.briberex.symboly.consent

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rohitop.dsmoji.R
import dev.briberex.symboly.AdLoadFailure
import dev.briberex.symboly.AppTestRunner
import dev.briberex.symboly.ConsentSdk
import dev.briberex.symboly.ErrorLogger
import dev.briberex.symboly.Fd0
import dev.briberex.symboly.G60
import dev.briberex.symboly.Hn0
import dev.briberex.symboly.InterstitialLoadCallback
import dev.briberex.symboly.TestApp
import dev.briberex.symboly.application.ApplicationLoader
import dev.briberex.symboly.fg
import dev.briberex.symboly.ui.home.HomeActivity
import dev.briberex.symboly.zw0
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ConsentAdsTest {
  private val app = RuntimeEnvironment.getApplication() as ApplicationLoader

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun start() =
    Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

  private fun privacyItem(activity: HomeActivity) =
    activity.requireViewById<Toolbar>(R.id.search_bar).menu.findItem(R.id.action_privacy_settings)

  @Test
  fun consentStartsTheAdsSdkOnceAndPreloadsAnInterstitial() {
    val activity = start()
    assertTrue(Hn0.j().b)
    assertEquals(1, (Hn0.j().f as Fd0).initializations)
    assertFalse(activity.interstitialLoading)
    activity.interstitialAd!!.callback.onAdClosed()
    assertNull(activity.interstitialAd)
    // a second start returns at its guard: no new load
    activity.initializeMobileAds()
    assertFalse(activity.interstitialLoading)
    // a failed load lets the next one start
    activity.interstitialLoading = true
    InterstitialLoadCallback(activity).onAdFailedToLoad(AdLoadFailure(3, "No fill"))
    activity.loadInterstitialAd()
    idle()
    assertNotNull(activity.interstitialAd)
  }

  @Test
  fun privacyItemShowsOnlyWhenRequiredAndOpensTheForm() {
    val plain = start()
    assertFalse(privacyItem(plain).isVisible)
    plain.onOptionsItemSelected(privacyItem(plain))
    idle()
    assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast())

    ConsentSdk.a(app).privacyOptions = PrivacyOptionsRequirementStatus.REQUIRED
    val activity = start()
    val item = privacyItem(activity)
    assertTrue(item.isVisible)
    val form = (ConsentSdk.a(app).u.zza_4() as G60).d.get()!!
    activity.onOptionsItemSelected(item)
    assertSame(activity, form.shownOn)
  }

  @Test
  fun freshAppOpenAdIsShownOnStartAndStaleOneReloaded() {
    val activity = start()
    val manager = app.appOpenAdManager
    val process = ProcessLifecycleOwner.get()
    manager.loadAd(activity)
    idle()
    val fresh = manager.appOpenAd!!
    (app as DefaultLifecycleObserver).onStart(process)
    assertTrue(manager.isShowingAd)
    assertSame(activity, fresh.shownOn)
    app.onActivityStarted(Robolectric.buildActivity(Activity::class.java).get())
    assertSame(activity, app.currentActivity)
    idle() // the ad closes; the next one loads
    assertFalse(manager.isShowingAd)
    val next = manager.appOpenAd!!
    assertNotSame(fresh, next)

    manager.loadTime -= 4 * 3600000L
    (app as DefaultLifecycleObserver).onStart(process)
    assertNull(next.shownOn)
    idle()
    assertNotSame(next, manager.appOpenAd)

    // consent no longer allows ads: the shown ad closes and no new one is loaded
    manager.consentManager.consentInformation.consentStatus = 2
    (app as DefaultLifecycleObserver).onStart(process)
    idle()
    assertNull(manager.appOpenAd)
  }

  @Test
  fun availableUpdateStartsTheImmediateFlow() {
    val fake = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
    (app.c() as fg).appUpdateManager = zw0(fake)
    start()
    assertTrue(fake.isImmediateFlowVisible)
  }

  @Test
  fun crashlyticsCollectsAndWritesTheAppsReportsAfterStart() {
    start()
    // the preferences Crashlytics reads, those of the context Firebase was started with
    val context = FirebaseApp.getInstance().applicationContext
    val prefs = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
    assertTrue(prefs.getBoolean("firebase_crashlytics_collection_enabled", false))
    assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)

    Thread.sleep(1000) // Firebase Sessions binds its service and starts its session
    idle()
    ErrorLogger.record(IllegalStateException("reported after start"))
    val files = File(context.filesDir, ".crashlytics.v3")
    TestApp.waitUntil { files.walk().any { it.isFile && "reported after start" in it.readText() } }
    assertTrue(files.walk().none { it.isFile && it.parentFile!!.name == "priority-reports" })
  }
}
