package dev.briberex.symboly

import android.app.Activity
import android.content.Context

/** Opens [url] in a Custom Tab, else a browser, else copies it and says so. */
fun Context.launchUrl(url: String) = TokenSource.openUrl(this, url)

/** Opens the tapped sticker's page. */
fun Activity.openDeepLink(item: StickerItem) = launchUrl(item.url)
