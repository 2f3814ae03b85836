/*
 * Runs the home screen, which lists symbols by category and lets the user search them. onCreate
 * binds activity_home by hand, makes the search bar the action bar and requests ad consent
 * information, starting mobile ads when consent allows. It also checks for a Play in-app update,
 * then collects four view-model flows while the activity is at least STARTED: screen state toggles
 * the progress, error and content views; categories rebuild the chip group; two symbol lists
 * refill the adapters. invalidateItem is only set in onCreateOptionsMenu, and onResume resumes an
 * immediate update that is already in progress.
 */
package dev.briberex.symboly.ui.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.activity.viewModels
import androidx.appcompat.app.WindowDecorActionBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.rohitop.dsmoji.R
import dev.briberex.symboly.AboutDialog
import dev.briberex.symboly.ActivityResultHandler
import dev.briberex.symboly.Ai0
import dev.briberex.symboly.BackPressHandler
import dev.briberex.symboly.BaseActivity
import dev.briberex.symboly.By0
import dev.briberex.symboly.CategoriesBinding
import dev.briberex.symboly.ConsentCallback
import dev.briberex.symboly.ConsentUpdateCallback
import dev.briberex.symboly.El0
import dev.briberex.symboly.ErrorBinding
import dev.briberex.symboly.ErrorState
import dev.briberex.symboly.Fd0
import dev.briberex.symboly.FontLoader
import dev.briberex.symboly.G40
import dev.briberex.symboly.G60
import dev.briberex.symboly.GoogleMobileAdsConsentManager
import dev.briberex.symboly.Hn0
import dev.briberex.symboly.HomeBinding
import dev.briberex.symboly.InterstitialAd
import dev.briberex.symboly.InterstitialLoadCallback
import dev.briberex.symboly.Ke0
import dev.briberex.symboly.Km0
import dev.briberex.symboly.LoadedState
import dev.briberex.symboly.LoadingState
import dev.briberex.symboly.NF0
import dev.briberex.symboly.O70
import dev.briberex.symboly.P40
import dev.briberex.symboly.PrivacyFormDismissedListener
import dev.briberex.symboly.RT
import dev.briberex.symboly.SearchActionListener
import dev.briberex.symboly.SearchTransitionListener
import dev.briberex.symboly.SymbolAdapter
import dev.briberex.symboly.ToolbarActionBar
import dev.briberex.symboly.ViewClickListener
import dev.briberex.symboly.Xp
import dev.briberex.symboly.d20
import dev.briberex.symboly.dl0
import dev.briberex.symboly.fy0
import dev.briberex.symboly.i20
import dev.briberex.symboly.je0
import dev.briberex.symboly.launchUrl
import dev.briberex.symboly.openDeepLink
import dev.briberex.symboly.p40
import dev.briberex.symboly.pi0
import dev.briberex.symboly.ri
import dev.briberex.symboly.uS
import dev.briberex.symboly.widget.SymbolyRecyclerView
import dev.briberex.symboly.x20
import dev.briberex.symboly.zC0
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity() {
  /**
   * Both managers are lateinit, so they must be injected before onCreate reads them; reading
   * either earlier throws.
   */
  @Inject
  lateinit var appUpdateManager: AppUpdateManager

  @Inject
  lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

  val viewModel: HomeActivityViewModel by viewModels()

  lateinit var binding: HomeBinding

  /**
   * Stays null until onCreateOptionsMenu runs, so the state collector's safe calls change nothing
   * before the menu exists.
   */
  var invalidateItem: MenuItem? = null
  /**
   * categoriesAdapter is refilled from symbolsFlow and searchAdapter from searchSymbolFlow; both
   * open a tapped item as a deep link.
   */
  val categoriesAdapter = SymbolAdapter()
  val searchAdapter = SymbolAdapter()
  /**
   * Maps each chip's generated view id to its category id; it is cleared and rebuilt on every
   * categoriesFlow emission, so its keys always match the chips currently in the group.
   */
  val categoryIdsByViewId = mutableMapOf<Int, Int>()

  /**
   * The key carries nextLocalRequestCode's next value, so each registration gets its own key.
   */
  val activityResultLauncher =
    activityResultRegistry.register(
      "activity_rq#" + nextLocalRequestCode.getAndIncrement(),
      this,
      StartIntentSenderForResult(),
      ActivityResultHandler(23),
    )

  val onBackPressedCallback = BackPressHandler(this, 1)

  /**
   * getAndSet(true) lets only the first call of initializeMobileAds get past its guard, even when
   * it is called from more than one place.
   */
  val adsInitStarted = AtomicBoolean(false)

  var interstitialAd: InterstitialAd? = null
  /**
   * Together with interstitialAd, keeps loadInterstitialAd from starting a second request while
   * one is pending or an ad is already held.
   */
  var interstitialLoading = false

  /**
   * Both getters cast sub-bindings of binding, so they can only be used after onCreate has
   * assigned it.
   */
  val contentCategories: CategoriesBinding
    get() = binding.r as CategoriesBinding

  val contentError: ErrorBinding
    get() = binding.s as ErrorBinding

  /**
   * On the first call, sets up mobile ads initialization and then requests an interstitial. Every
   * later call returns at the atomic flag, so loadInterstitialAd is also reached only once through
   * here.
   */
  fun initializeMobileAds() {
    if (adsInitStarted.getAndSet(true)) return
    val listener = ri()
    val initializer = Hn0.j()
    // Only the first caller runs the initialization; later callers just register the listener
    val alreadyStarted =
      synchronized(initializer.c) {
        when {
          // Initialization is already underway: the listener is queued and the setup below is
          // skipped.
          initializer.a_2 -> {
            (initializer.e as ArrayList<Any?>).add(listener)
            true
          }

          // When b is set instead, h() runs and the setup below is also skipped.
          initializer.b -> {
            initializer.h()
            true
          }

          else -> {
            // First start: a_2 is set under the lock so concurrent callers take the first branch,
            // and false lets this caller run the setup.
            initializer.a_2 = true
            (initializer.e as ArrayList<Any?>).add(listener)
            false
          }
        }
      }
    if (!alreadyStarted) {
      synchronized(initializer.d) {
        // A RemoteException from these calls is caught, so the thread choice and start below still
        // run.
        try {
          initializer.e(this)
          (initializer.f as Fd0).r1(dl0(initializer, 1))
          (initializer.f as Fd0).f1(O70())
        } catch (e: RemoteException) {
          El0.j(5)
        }
        p40.a(this)
        // Chooses where the rest of initialization runs: the first executor when P40.a and the
        // p40.ja lookup are both true, else the second when P40.b and that lookup are true,
        // otherwise synchronously on the calling thread.
        if (P40.a.t() as Boolean && i20.d.c.a(p40.ja) as Boolean) {
          El0.d("Initializing on bg thread")
          d20.a.execute(pi0(5, initializer, this))
        } else if (P40.b.t() as Boolean && i20.d.c.a(p40.ja) as Boolean) {
          d20.b.execute(Ke0(7, initializer, this))
        } else {
          El0.d("Initializing on calling thread")
          initializer.t(this)
        }
      }
    }
    // Runs once initialization has been started, whichever thread took it.
    loadInterstitialAd()
  }

  /**
   * Requests one interstitial with the ad unit id from resources; InterstitialLoadCallback
   * receives this activity for the result.
   */
  fun loadInterstitialAd() {
    if (interstitialLoading || interstitialAd != null) return
    interstitialLoading = true

    val adRequest = AdRequest(AdRequest.Builder(3))
    InterstitialAd.load(
      this,
      getString(R.string.admob_inti_id),
      adRequest,
      InterstitialLoadCallback(this),
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // installSplashScreen has to run before super.onCreate.
    installSplashScreen()
    super.onCreate(savedInstanceState)
    // Registering with this activity as lifecycle owner removes the callback automatically when
    // the activity is destroyed.
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    // Inflated without a parent; setContentView below attaches it.
    val view = layoutInflater.inflate(R.layout.activity_home, null, false)
    // Binds activity_home; a missing view fails with the name of its id
    var missingId = R.id.app_bar
    val homeBinding =
      run bind@{
        if ((Xp.e(R.id.app_bar, view) as AppBarLayout?) == null) return@bind null
        missingId = R.id.content_categories
        val categoriesView: View = Xp.e(R.id.content_categories, view) ?: return@bind null
        // Views nested in a sub-layout throw at once with their own id instead of returning null,
        // because missingId only tracks top-level ids.
        val categoriesGroup =
          Xp.e(R.id.categories_group, categoriesView) as ChipGroup?
            ?: throw NullPointerException(
              "Missing required view with ID: " +
                categoriesView.resources.getResourceName(R.id.categories_group)
            )
        val categoriesBinding =
          CategoriesBinding(9, categoriesView as HorizontalScrollView, categoriesGroup)
        missingId = R.id.content_error
        val errorView: View = Xp.e(R.id.content_error, view) ?: return@bind null
        // errorMissingId moves to retry_button only after the message view is found, so the
        // exception names whichever child was missing first.
        var errorMissingId = R.id.massage
        val message = Xp.e(R.id.massage, errorView) as TextView?
        var retryButton: Button? = null
        if (message != null) {
          errorMissingId = R.id.retry_button
          retryButton = Xp.e(R.id.retry_button, errorView) as Button?
        }
        if (message == null || retryButton == null) {
          throw NullPointerException(
            "Missing required view with ID: " + errorView.resources.getResourceName(errorMissingId)
          )
        }
        val errorBinding = ErrorBinding(errorView as LinearLayout, 11, message, retryButton)
        missingId = R.id.progress_bar
        val progressBar =
          Xp.e(R.id.progress_bar, view) as CircularProgressIndicator? ?: return@bind null
        missingId = R.id.recycler_view
        val recyclerView =
          Xp.e(R.id.recycler_view, view) as SymbolyRecyclerView? ?: return@bind null
        missingId = R.id.search_bar
        val searchBar = Xp.e(R.id.search_bar, view) as SearchBar? ?: return@bind null
        missingId = R.id.search_recycler_view
        val searchRecyclerView =
          Xp.e(R.id.search_recycler_view, view) as SymbolyRecyclerView? ?: return@bind null
        missingId = R.id.search_view
        val searchView = Xp.e(R.id.search_view, view) as SearchView? ?: return@bind null
        HomeBinding(
          view as CoordinatorLayout,
          categoriesBinding,
          errorBinding,
          progressBar,
          recyclerView,
          searchBar,
          searchRecyclerView,
          searchView,
        )
      }
        ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    // Assigned before setContentView and before any listener or collector reads contentCategories
    // or contentError.
    binding = homeBinding
    setContentView(view)

    // Uses the search bar as the support action bar
    val toolbar: Toolbar? = binding.v as SearchBar?
    val delegate = actionBarDelegate
    // The swap only happens when the delegate's host is an Activity; otherwise the action bar
    // setup is left as it is.
    if (delegate.z is Activity) {
      delegate.B()
      val actionBar = delegate.E
      if (actionBar is WindowDecorActionBar) {
        throw IllegalStateException(
          "This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead."
        )
      }
      delegate.F = null
      actionBar?.y()
      delegate.E = null
      // A non-null toolbar becomes a ToolbarActionBar titled from the host Activity; with no
      // toolbar, C.r is cleared instead.
      if (toolbar != null) {
        val host = delegate.z
        val toolbarActionBar =
          ToolbarActionBar(toolbar, if (host is Activity) host.title else delegate.G, delegate.C)
        delegate.E = toolbarActionBar
        delegate.C.r = toolbarActionBar.E_2
        toolbar.setBackInvokedCallbackEnabled(true)
      } else {
        delegate.C.r = null
      }
      delegate.c()
    }

    // Requests a consent information update before ads are shown
    val consentManager = googleMobileAdsConsentManager
    val onConsentGathered = ConsentCallback(this, 8)
    val paramsBuilder = fy0(3)
    paramsBuilder.b = getString(R.string.admob_app_id)
    val params = By0(paramsBuilder)
    val consentInformation = consentManager.consentInformation
    val onUpdateSuccess = ConsentUpdateCallback(1, this, onConsentGathered)
    // Both the success and failure callbacks are built around onConsentGathered.
    val onUpdateFailure = ConsentCallback(onConsentGathered, 7)
    // f is set under the d lock and params are stored in h before the update is handed to
    // updater's executor, so the request does not run inline here.
    synchronized(consentInformation.d) { consentInformation.f = true }
    consentInformation.h = params
    val updater = consentInformation.b
    (updater.s as Executor).execute(
      uS(updater, this, params, onUpdateSuccess, onUpdateFailure, 4, false)
    )
    // Ads can start here without waiting for the queued update when a() already returns true; any
    // later call is absorbed by adsInitStarted.
    if (googleMobileAdsConsentManager.consentInformation.a()) {
      initializeMobileAds()
    }

    // The listener runs on the main thread, so the update flow is launched through
    // activityResultLauncher from there.
    appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
      // onCreate starts the flow only for status 2 (UPDATE_AVAILABLE) when IMMEDIATE is allowed.
      // onResume handles status 3 instead.
      if (
        info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
          info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
      ) {
        appUpdateManager.startUpdateFlowForResult(
          info,
          activityResultLauncher,
          AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
        )
      }
    }
    binding.run {
      // Tapping a symbol in either list opens it as a deep link through this activity.
      categoriesAdapter.onItemClick = { this@HomeActivity.openDeepLink(it) }
      searchAdapter.onItemClick = { this@HomeActivity.openDeepLink(it) }
      (u as SymbolyRecyclerView).setHasFixedSize(false)
      (w as SymbolyRecyclerView).setHasFixedSize(false)
      (u as SymbolyRecyclerView).adapter = categoriesAdapter
      (w as SymbolyRecyclerView).adapter = searchAdapter
      (x as SearchView).I.add(SearchTransitionListener(this@HomeActivity))
      (x as SearchView).editText.setOnEditorActionListener(
        SearchActionListener(this, this@HomeActivity)
      )
    }
    (contentError.t as Button).setOnClickListener(RetryListener(this))
    // repeatOnLifecycle cancels all four collectors when the activity drops below STARTED and
    // relaunches them on each return to STARTED, so nothing is collected in the background.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.stateFlow
            .collectLatest { state ->
              when (state) {
                is LoadingState -> {
                  // Loading shows only the progress indicator and hides the invalidate item.
                  invalidateItem?.isVisible = false
                  (contentCategories.r as HorizontalScrollView).visibility = View.GONE
                  (binding.u as SymbolyRecyclerView).visibility = View.GONE
                  (binding.t as CircularProgressIndicator).visibility = View.VISIBLE
                  (contentError.r as LinearLayout).visibility = View.GONE
                }

                is ErrorState -> {
                  // Error shows the error panel with the state's message and makes the invalidate
                  // item visible again.
                  invalidateItem?.isVisible = true
                  (contentCategories.r as HorizontalScrollView).visibility = View.GONE
                  (binding.u as SymbolyRecyclerView).visibility = View.GONE
                  (binding.t as CircularProgressIndicator).visibility = View.GONE
                  (contentError.r as LinearLayout).visibility = View.VISIBLE
                  (contentError.s as TextView).text = state.message
                }

                is LoadedState -> {
                  // Loaded shows the chips and the symbol list and hides the progress and error
                  // views.
                  invalidateItem?.isVisible = true
                  (contentCategories.r as HorizontalScrollView).visibility = View.VISIBLE
                  (binding.u as SymbolyRecyclerView).visibility = View.VISIBLE
                  (binding.t as CircularProgressIndicator).visibility = View.GONE
                  (contentError.r as LinearLayout).visibility = View.GONE
                }
              }
            }
        }
        launch {
          viewModel.categoriesFlow
            .collectLatest { categories ->
              synchronized(this@HomeActivity) {
                val categoriesBinding = contentCategories
                (categoriesBinding.s as ChipGroup).removeAllViews()
                // Chips and their mappings are removed together, so no stale view id is left in
                // the map.
                categoryIdsByViewId.clear()

                // Each category becomes one chip with a fresh view id. For example, [(5,
                // "Arrows"), (9, "Stars")] gives two chips whose generated ids map to 5 and 9,
                // with the second value used as the chip text.
                categories.forEach { (id, englishId) ->
                  val viewId = View.generateViewId()
                  // The font is loaded once per chip; when isRestricted is true the chip gets a
                  // null typeface instead.
                  val typeface =
                    if (isRestricted) null
                    else
                      FontLoader.loadFont(
                        this@HomeActivity,
                        R.font.opensans_semibold,
                        TypedValue(),
                        0,
                        null,
                        false,
                        true,
                      )
                  categoryIdsByViewId[viewId] = id
                  // Inflated against the chip group for its layout params but not attached;
                  // addView attaches it after id, text and typeface are set.
                  val chip =
                    layoutInflater
                      .inflate(R.layout.item_category, categoriesBinding.s as ChipGroup, false) as Chip
                  chip.apply {
                    this.id = viewId
                    text = englishId
                    this.typeface = typeface
                    // Every chip gets its own ViewClickListener built with this activity, and the
                    // chip's generated id is its key in categoryIdsByViewId.
                    setOnClickListener(ViewClickListener(this@HomeActivity, 2))
                    (categoriesBinding.s as ChipGroup).addView(this)
                  }
                  // Checks the chip of the currently selected category
                  if (viewModel.categoryFlow.value == categoryIdsByViewId[viewId]!!) {
                    // The chip is checked only when its checkable is found in the wrapper and a()
                    // accepts it; d() then runs.
                    val checkableGroup = ChipChecks(categoriesBinding.s as ChipGroup)
                    val checkable = checkableGroup.checkablesById[viewId]
                    if (checkable != null && checkableGroup.a(checkable)) {
                      checkableGroup.d()
                    }
                  }
                }
              }
            }
        }
        // Each symbolsFlow emission replaces the whole category list; an empty list empties it.
        launch {
          viewModel.symbolsFlow
            .collectLatest { categoryItems ->
              categoriesAdapter.items.run {
                // The list is refilled in place, and notifyDataSetChanged() runs once per emission
                // after the list is complete.
                clear()
                addAll(categoryItems)
              }
              categoriesAdapter.notifyDataSetChanged()
            }
        }
        // Search results follow the same clear, addAll and notify pattern on searchAdapter, so an
        // empty emission clears the shown results.
        launch {
          viewModel.searchSymbolFlow
            .collectLatest { searchItems ->
              searchAdapter.items.run {
                clear()
                addAll(searchItems)
              }
              searchAdapter.notifyDataSetChanged()
            }
        }
      }
    }
  }

  /**
   * When menu is null, every lookup is skipped and invalidateItem becomes null.
   */
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_home, menu)
    invalidateItem = menu?.findItem(R.id.action_invalidate)
    // Remove ads is always shown; the privacy item is shown only when consent information reports
    // that privacy options are REQUIRED, checked each time the menu is created.
    menu?.findItem(R.id.action_remove_ads)?.apply { isVisible = true }
    menu?.findItem(R.id.action_privacy_settings)?.apply {
      isVisible =
        googleMobileAdsConsentManager.consentInformation.b() ==
          PrivacyOptionsRequirementStatus.REQUIRED
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      // Tries the store app's market scheme first; if no activity handles it, the web store page
      // is opened instead.
      R.id.action_remove_ads -> {
        try {
          startActivity(
            Intent(
              Intent.ACTION_VIEW,
              "market://details?id=dev.example.dcmoji.premium".toUri(),
            )
          )
        } catch (e: ActivityNotFoundException) {
          startActivity(
            Intent(
              Intent.ACTION_VIEW,
              "https://play.google.com/store/apps/details?id=dev.example.dcmoji.premium"
                .toUri(),
            )
          )
        }
        true
      }

      R.id.action_invalidate -> {
        // Launched in the view model's scope, so onInvalidate keeps running across a configuration
        // change of this activity.
        viewModel.viewModelScope.launch { viewModel.onInvalidate(true) }
        true
      }

      R.id.action_help -> {
        launchUrl(getString(R.string.sticker_faq))
        true
      }

      R.id.action_submit -> {
        launchUrl(getString(R.string.sticker_submit))
        true
      }

      R.id.action_about -> {
        // Looks up a fragment under the same tag "d" used for the new one, and dismisses it when
        // it is added before the new one is shown.
        supportFragmentManager.run {
          (findFragmentByTag("d") as AboutDialog?)?.run {
            if (isAdded) dismiss()
          }
          AboutDialog().show(this, "d")
        }
        true
      }

      // Each branch below either posts a G40 carrying onFormDismissed to je0.a or shows the form
      // with it, so the listener is always handed on.
      R.id.action_privacy_settings -> {
        val onFormDismissed = PrivacyFormDismissedListener(this, 1)
        val formsManager = (HomeBinding.a(this).u as Ai0).zza_4() as G60
        je0.a()
        val consentInfo = (HomeBinding.a(this).w as Ai0).zza_4() as NF0?
        if (consentInfo == null) {
          je0.a.post(G40(onFormDismissed, 0))
        } else if (
          consentInfo.c.c.get() != null ||
            consentInfo.b() == PrivacyOptionsRequirementStatus.NOT_REQUIRED
        ) {
          // When privacy options are not required, the listener is notified and no form is shown.
          if (consentInfo.b() == PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
            je0.a.post(G40(onFormDismissed, 2))
          } else {
            // The form must already be held by formsManager; if none is held, the listener is
            // notified without one. Otherwise the form is shown and RT is queued on
            // formsManager.b.
            val form = formsManager.d.get() as x20?
            if (form == null) {
              je0.a.post(G40(onFormDismissed, 3))
            } else {
              form.a(this, onFormDismissed)
              formsManager.b.execute(RT(formsManager, 14))
            }
          }
        } else {
          // With neither a held value in c.c nor NOT_REQUIRED, the listener is notified right
          // away, and a consent information update may follow.
          je0.a.post(G40(onFormDismissed, 1))
          // Starts a new consent information update unless one is already running
          var updateStarted = false
          // g is read and set under consentInfo.e, so a second tap while an update runs starts no
          // new one; the new update reuses the params stored in h.
          if (consentInfo.c()) {
            val updateInProgress = synchronized(consentInfo.e) { consentInfo.g }
            if (!updateInProgress) {
              synchronized(consentInfo.e) { consentInfo.g = true }
              val params = consentInfo.h
              val onSuccess = zC0(consentInfo, 0)
              val onFailure = Km0(consentInfo, 16)
              val updater = consentInfo.b
              (updater.s as Executor).execute(
                uS(updater, this, params, onSuccess, onFailure, 4, false)
              )
              updateStarted = true
            }
          }
          if (!updateStarted) {
            consentInfo.c()
            synchronized(consentInfo.e) {}
          }
        }
        true
      }

      else -> super.onOptionsItemSelected(item)
    }

  /**
   * Relaunches the immediate update flow when an update started earlier is still in progress on
   * return, so it can run to completion.
   */
  override fun onResume() {
    super.onResume()
    appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
      if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
        appUpdateManager.startUpdateFlowForResult(
          info,
          activityResultLauncher,
          AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
        )
      }
    }
  }

  companion object {
    const val defaultIndex = 0
  }
}
