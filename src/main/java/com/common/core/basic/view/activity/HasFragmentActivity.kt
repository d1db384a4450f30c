package com.common.core.basic.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import ui.fragment.FragmentSwitcher

abstract class HasFragmentActivity : BasicActivity() {
    abstract val mFragments: MutableList<Fragment>

    abstract val mFragmentContainerResId: Int

    // mFragments is read once: the switcher keeps the same fragment instances for every switch
    private val mFragmentSwitcher by lazy {
        FragmentSwitcher(mFragments, supportFragmentManager, mFragmentContainerResId)
    }

    fun hideOtherAndShowOfByIndex(index: Int) {
        mFragmentSwitcher.showOnlyFragment(index)
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        hideOtherAndShowOfByIndex(0)
    }
}
