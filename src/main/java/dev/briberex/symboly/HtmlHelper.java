/*
 * Parses HTML into a styled Spanned through HtmlCompat, with an image getter and no tag handler.
 */
package dev.briberex.symboly;

import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** androidx.core's HtmlCompat. */
public final class HtmlHelper {
    private HtmlHelper() {}

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter) {
        return HtmlCompat.fromHtml(source, flags, imageGetter, null);
    }
}
