/*
 * Binds StickerItem entries to RecyclerView cells inflated from item_symbol. Callers fill items
 * and set onItemClick. Each bind writes the title, loads the image URL with the app's Glide and
 * routes the tap back through onItemClick.
 */
package dev.briberex.symboly

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.rohitop.dsmoji.R

/** Shows [items] as stickers (image and title); a tap calls [onItemClick] with the sticker. */
class SymbolAdapter : RecyclerView.Adapter<SymbolAdapter.Holder>() {
  var onItemClick: ((StickerItem) -> Unit)? = null
  /**
   * Changing this list does not notify the adapter, so callers must call a notify method
   * afterwards.
   */
  val items = mutableListOf<StickerItem>()

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_symbol, parent, false))

  override fun onBindViewHolder(holder: Holder, position: Int) {
    val item = items[position]
    holder.title.text = item.title
    // The application must implement GeneratedComponentManager and its component must be an
    // ApplicationComponent, or these casts throw ClassCastException.
    val app = holder.itemView.context.applicationContext as GeneratedComponentManager
    val glide = (app.generatedComponent() as ApplicationComponent).glide
    glide.requestManagerRetriever.get(holder.image).load(item.url).into(holder.image)
    // The listener is read at tap time, so an onItemClick set after binding still takes effect.
    holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
  }

  class Holder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = ViewCompat.requireViewById(view, R.id.symbol_image)
    val title: TextView = ViewCompat.requireViewById(view, R.id.symbol_title)
  }
}
