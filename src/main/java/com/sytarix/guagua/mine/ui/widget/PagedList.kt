package com.sytarix.guagua.mine.ui.widget

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.core.basic.view.adapter.BasicAdapter
import com.sytarix.guagua.R

/**
 * A list shown a page at a time in fragment_paged_list: the first page replaces the list, later
 * ones are appended, and "load more" (which asks [load] for the next page) shows while the server
 * has more. Asks for page 1 at once.
 */
class PagedList<T>(
    private val root: View,
    private val adapter: BasicAdapter<T>,
    @StringRes emptyText: Int,
    load: (page: Int) -> Unit
) {
    /** Pages shown so far. */
    private var mPage = 0

    init {
        root.findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PagedList.adapter
        }
        root.findViewById<TextView>(R.id.tv_empty).setText(emptyText)
        root.findViewById<View>(R.id.tv_load_more).setOnClickListener { load(mPage + 1) }
        load(1)
    }

    /** Shows the next page; [total] is how many the server has in all. */
    fun show(list: List<T>?, total: Int) {
        if (++mPage == 1) adapter.setNewInstance(list.orEmpty().toMutableList()) else adapter.addData(list.orEmpty())
        root.findViewById<View>(R.id.tv_empty).isVisible = adapter.data.isEmpty()
        root.findViewById<View>(R.id.tv_load_more).isVisible = adapter.data.size < total
    }
}
