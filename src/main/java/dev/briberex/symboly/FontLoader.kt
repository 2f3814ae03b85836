package dev.briberex.symboly

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/** ResourcesCompat's font loading. */
object FontLoader {
  /** The font resource [id], loaded now if not yet cached (as ResourcesCompat.getFont). */
  @JvmStatic
  fun loadFont(
    context: Context,
    id: Int,
    value: TypedValue,
    style: Int,
    callback: Any?,
    fromLayoutInflater: Boolean,
    cachedOnly: Boolean,
  ): Typeface? = ResourcesCompat.getFont(context, id)
}
