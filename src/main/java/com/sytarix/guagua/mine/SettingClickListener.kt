/*
 * Starts SettingActivity from the fragment's context when the settings button is clicked.
 */
package com.sytarix.guagua.mine

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.sytarix.guagua.mine.ui.activity.SettingActivity

//设置
class SettingClickListener(private val buttonView: View, private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        buttonView as ImageButton
        // Fragment context is null while detached, so such clicks are dropped.
        fragment.context?.let {
            it.startActivity(Intent(it, SettingActivity::class.java))
        }
    }
}
