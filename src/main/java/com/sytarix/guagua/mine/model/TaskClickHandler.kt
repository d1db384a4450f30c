/*
 * Routes a tapped task by its type string. Type "1" opens content as a web URL, and type "999"
 * treats content as a page name. Any other type does nothing.
 */
package com.sytarix.guagua.mine.model

import android.content.Context
import app.media.util.openPage
import com.sytarix.guagua.common.ui.activity.OpenBoxActivity
import com.sytarix.guagua.common.ui.activity.WebActivity

/**
 * 任务项的点击处理
 */
internal class TaskClickHandler(private val taskData : MineData.TaskData) : (Context) -> Unit {
    override fun invoke(context: Context) {
        when (taskData.type) {
            "1" -> {
                WebActivity.start(context, taskData.content)
            }
            "999" -> {
                val n = taskData.content
                when (n) {
                    "OpenBoxActivity" -> {
                        // This name opens OpenBoxActivity directly with fixed arguments instead of
                        // going through openPage.
                        OpenBoxActivity.start(context, 1002, false)
                    }
                    else -> {
                        openPage(context, n)
                    }
                }
            }
        }
    }

}
