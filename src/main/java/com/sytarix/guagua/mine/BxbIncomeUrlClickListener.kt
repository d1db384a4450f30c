/*
 * Opens the BXB income URL from the fragment's cached user data in WebActivity on click, and
 * ignores clicks until that cache is set.
 */
package com.sytarix.guagua.mine

import android.view.View
import android.widget.LinearLayout
import com.sytarix.guagua.common.ui.activity.WebActivity

/**
 * BXB收益
 */
class BxbIncomeUrlClickListener(private val layoutView: View, private val fragment: MineFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The cast throws ClassCastException if layoutView is not a LinearLayout; its context
        // starts the activity.
        val layout = layoutView as LinearLayout
        val data = fragment.mUserDataCache
        if (data != null) {
            WebActivity.start(layout.context, data.bxb_income_url)
        }
    }
}
