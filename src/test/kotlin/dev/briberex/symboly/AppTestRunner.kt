package dev.briberex.symboly

import com.google.firebase.FirebaseApp
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric as the app's host: like Android, it creates the merged manifest's content providers
 * (androidx.startup, FirebaseInitProvider, ...) before Application.onCreate, and bindService
 * reaches the app's own manifest services (created, bound with the caller's intent, and handed
 * to the connection with the binder their onBind returns). Robolectric 4.18.1 has both steps
 * but leaves them off.
 */
class AppTestRunner(testClass: Class<*>) :
  RobolectricTestRunner(
    testClass,
    defaultInjector()
      .bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(Environment::class.java))
      .build(),
  ) {
  class Environment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
  ) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
      setInstallContentProviders(true)
      System.setProperty("robolectric.bindRealServices", "true")
      // Android's default handler ends the process; with none, Crashlytics' handler calls
      // System.exit when a library's background thread throws, which would end the test run.
      if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
      }
    }

    /** Each test's app is a new process to Firebase too: its next start initializes it anew. */
    override fun resetState() {
      super.resetState()
      FirebaseApp.clearInstancesForTest()
    }
  }
}
