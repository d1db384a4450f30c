/*
 * Draws a row of round dots for a banner and colours one of them as selected. setIndicatorCount
 * rebuilds the dots and selects the first. select recolours every dot and ignores an index outside
 * the current dots.
 */
package com.sytarix.guagua.mine.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * One dot per banner page; the dot of the selected page is highlighted.
 */
class BannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * -1 means no dot is selected.
     */
    var selectedIndex = -1
        private set

    fun setIndicatorCount(count: Int) {
        removeAllViews()
        // Dots are 6dp with a 3dp margin on each side; at density 3.0 that gives 18px dots spaced
        // 18px apart.
        val size = (6 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        // With count 0 the select(0) call returns early, so selectedIndex stays -1.
        selectedIndex = -1
        select(0)
    }

    fun select(index: Int) {
        if (index !in 0 until childCount) return
        selectedIndex = index
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == index) Color.parseColor("#FF4E3C") else Color.parseColor("#CCCCCC"))
            }
        }
    }
}
