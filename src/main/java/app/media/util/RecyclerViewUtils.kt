package app.media.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {
    /** Lays the list out as a vertical grid of spanCount columns and returns it. */
    fun gridLayout(rv: RecyclerView, spanCount: Int): RecyclerView {
        rv.layoutManager = GridLayoutManager(rv.context, spanCount)
        return rv
    }
}
