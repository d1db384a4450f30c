package com.sytarix.guagua.common.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.common.core.basic.view.activity.BasicActivity
import com.sytarix.guagua.R

abstract class LightTitleBarActivity : BasicActivity() {
    open val mTitleBarTitle: String
        get() = ""

    // The page is put below the title bar (layout_title_bar, root ll_title_bar).
    override fun setContentView(layoutResID: Int) {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        layoutInflater.inflate(R.layout.layout_title_bar, root, true)
        layoutInflater.inflate(layoutResID, root, true)
        super.setContentView(root)
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title_bar_title).text = mTitleBarTitle
        findViewById<TextView>(R.id.tv_title_bar_back).setOnClickListener { onBackPressed() }
    }
}
