/*
 * Shows the settings screen with the layout and title given by the overridden properties; its one
 * action, wired in observeEvents, opens AboutUsActivity from the about-us row.
 */
package com.sytarix.guagua.mine.ui.activity

import android.widget.TextView
import com.sytarix.guagua.R
import com.sytarix.guagua.common.ui.activity.LightTitleBarActivity

/**
 * Settings: the way to the about-us page.
 */
class SettingActivity : LightTitleBarActivity() {
    override val mLayoutRes = R.layout.activity_setting

    override val mTitleBarTitle: String
        get() = getString(R.string.setting_title)

    override fun observeEvents() {
        findViewById<TextView>(R.id.tv_about_us).setOnClickListener {
            startActivity<AboutUsActivity>()
        }
    }
}
