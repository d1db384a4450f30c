/*
 * Opens the first hot activity when its banner is tapped. Type "1" opens the content in the web
 * activity. Type "999" opens the box screen when the content names it, and otherwise passes the
 * content to openPage. Any other type does nothing.
 */
package com.sytarix.guagua.zalrinia

import android.view.View
import android.widget.ImageView
import app.media.util.openPage
import com.sytarix.guagua.common.ui.activity.OpenBoxActivity
import com.sytarix.guagua.common.ui.activity.WebActivity
import com.sytarix.guagua.zalrinia.model.ZalriNiaHomeData

class FirstActivityClickListener(
    private val target: View,
    private val hotActivities: List<ZalriNiaHomeData.HotActivity>
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        target as ImageView
        // Needs a non-empty list; the fragment attaches this listener only when the list has at
        // least one entry.
        val activity = hotActivities[0]
        with(target.context) {
            when (activity.type) {
                "1" -> {
                    WebActivity.start(this, activity.content)
                }
                "999" -> {
                    when (activity.content) {
                        "OpenBoxActivity" -> {
                            OpenBoxActivity.start(this, 1001, true)
                        }
                        else -> {
                            openPage(this, activity.content)
                        }
                    }
                }
            }
        }
    }
}
