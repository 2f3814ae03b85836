package dev.briberex.symboly

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dev.briberex.symboly.ui.home.HomeActivity
import dev.briberex.symboly.ui.home.HomeActivityViewModel
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base of HomeActivity: injects its fields from the app component, supplies its view model and
 * holds the parts of AppCompatActivity that it reaches.
 */
open class BaseActivity : AppCompatActivity() {
  /** The next local request code for the activity result registry's keys. */
  val nextLocalRequestCode = AtomicInteger()

  val actionBarDelegate by lazy { ActionBarDelegate(this) }

  private val component: ApplicationComponent
    get() =
      (application as GeneratedComponentManager).generatedComponent() as ApplicationComponent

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
}
