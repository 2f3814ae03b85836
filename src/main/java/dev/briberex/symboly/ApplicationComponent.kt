/*
 * Builds and keeps the app-wide objects of one Application: an HTTP client, the Room database,
 * category and sticker repositories built on both, Glide, the ad consent and app-open ad managers,
 * and the Play update manager. Lazy members are created on first read and then reused; the consent
 * manager and update manager are created with the component itself.
 */
package dev.briberex.symboly

import android.app.Application
import androidx.room.Room
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dev.briberex.symboly.data.local.db.StickersDatabase
import dev.briberex.symboly.data.remote.api.CategoriesFetcher
import dev.briberex.symboly.data.remote.api.PacksStickersFetcher
import dev.briberex.symboly.data.remote.api.StickersFetcher
import dev.briberex.symboly.data.repository.category.CategoryRepository
import dev.briberex.symboly.data.repository.sticker.StickerRepository
import java.io.InputStream
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/** The app component: the singletons of one application. */
class ApplicationComponent(private val app: Application) {
  val httpClient by lazy { HttpClient() }
  /**
   * Room opens stickers.db once here, and both repositories take their DAOs from this one
   * instance.
   */
  val database by lazy { Room.databaseBuilder(app, StickersDatabase::class.java, "stickers.db").build() }
  val categoryRepository by lazy {
    CategoryRepository(
      CategoriesFetcher(httpClient, Dispatchers.Default),
      database.categoryDao(),
      Dispatchers.IO,
    )
  }
  val stickerRepository by lazy {
    StickerRepository(
      database.stickerDao(),
      StickersFetcher(httpClient, Dispatchers.Default),
      PacksStickersFetcher(httpClient, Dispatchers.Default),
      Dispatchers.IO,
    )
  }

  /** Glide, with its image requests sent through [httpClient], so that they follow its setting. */
  val glide: Glide by lazy {
    Glide.get(app).apply {
      registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(httpClient.okHttp))
    }
  }

  val googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(app)
  private val appOpenAdManager by lazy { AppOpenAdManager(googleMobileAdsConsentManager) }
  /**
   * Each get returns the same lazily built AppOpenAdManager, so its held ad and flags are shared
   * by all callers.
   */
  @JvmField val appOpenAdManagerProvider = Provider { appOpenAdManager }
  var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(app)
}
