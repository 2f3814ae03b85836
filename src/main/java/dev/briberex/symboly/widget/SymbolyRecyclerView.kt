package dev.briberex.symboly.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The sticker grid: a RecyclerView that lays its items out in columns. */
class SymbolyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
  init {
    layoutManager = GridLayoutManager(context, 4)
  }
}
