package dev.briberex.symboly

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dev.briberex.symboly.ui.home.HomeActivity
import dev.briberex.symboly.ui.home.HomeActivityViewModel
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base of HomeActivity: injects its fields from the app component, supplies its view model and
 * gives the short names it uses for AppCompatActivity's parts.
 */
open class BaseActivity : AppCompatActivity() {
  /** The activity result registry. */
  val y = Registry()

  /** The next local request code for [y]'s keys. */
  val x = AtomicInteger()

  private val delegateAdapter by lazy { l3(this) }

  private val component: fg
    get() = (application as ih).c() as fg

  override fun onCreate(savedInstanceState: Bundle?) {
    (this as? HomeActivity)?.let {
      it.appUpdateManager = component.appUpdateManager
      it.googleMobileAdsConsentManager = component.googleMobileAdsConsentManager
    }
    super.onCreate(savedInstanceState)
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() =
      object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          HomeActivityViewModel(application, component.categoryRepository, component.stickerRepository) as T
      }

  fun n() = onBackPressedDispatcher

  fun t() = delegateAdapter

  fun u() = supportFragmentManager

  inner class Registry {
    fun <I, O> c(
      key: String,
      owner: LifecycleOwner,
      contract: ActivityResultContract<I, O>,
      callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> = activityResultRegistry.register(key, owner, contract, callback)
  }
}
