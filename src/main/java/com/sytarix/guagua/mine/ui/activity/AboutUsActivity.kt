/*
 * Shows the app version and account details. onContentReady writes the installed versionName and
 * requests the about-us data. Each aboutUsDataSource emission is stored in mAboutUsData and
 * updates the show id. The two link taps read that stored data, so they do nothing before the
 * first emission.
 */
package com.sytarix.guagua.mine.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.sytarix.guagua.R
import com.sytarix.guagua.common.ui.activity.WebActivity
import com.sytarix.guagua.mine.model.AboutUsData
import dagger.hilt.android.AndroidEntryPoint

/**
 * About us: the version, the user's show id, and the privacy policy and user agreement pages the
 * server names (/api/common/aboutus).
 */
@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity() {
    override val mLayoutRes = R.layout.activity_about_us

    override val mTitleBarTitle: String
        get() = getString(R.string.about_us_title)

    private val mViewModel by lazy(MineViewModelInitializer(this))

    private var mAboutUsData: AboutUsData? = null

    override fun observeEvents() {
        findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
            mAboutUsData?.let { WebActivity.launchWithTitle(this, it.privacy_url, getString(R.string.privacy_protocol1)) }
        }
        findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            mAboutUsData?.let { WebActivity.launchWithTitle(this, it.xieyi_url, getString(R.string.user_protocol1)) }
        }
    }

    override fun observeViewModels() {
        mViewModel.aboutUsDataSource.observe(this) {
            mAboutUsData = it
            // An empty show_id clears the text instead of formatting a label with no id in it.
            findViewById<TextView>(R.id.tv_show_id).text = if (it.show_id.isEmpty()) "" else getString(R.string.mine_show_id, it.show_id)
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)
        findViewById<TextView>(R.id.tv_version).text =
            getString(R.string.about_us_version, packageManager.getPackageInfo(packageName, 0).versionName)
        mViewModel.getAboutUsData()
    }
}
