/*
 * Hosts the app's two bottom-tab screens and switches between them. The navigation bar is built
 * lazily from the layout's PageNavigationView, with one item per title. Its selection listener
 * passes the chosen index to hideOtherAndShowOfByIndex, so tab indices must line up with the order
 * of mFragments. Once content is ready, the activity sets a dark status-bar font and requests
 * phone, location and storage permissions. Two seconds later it fetches the global text config
 * through the view model, whose first access also wires up observeRequestState.
 */
package com.sytarix.guagua.main.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sytarix.guagua.R
import com.sytarix.guagua.main.model.MainViewModel
import com.sytarix.guagua.mine.MineFragment
import com.sytarix.guagua.zalrinia.ZalriNiaFragment
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Created on first read, which here is the delayed call in onContentReady, so
     * observeRequestState is attached once, just before the first request.
     */
    private val mMainViewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java].also { observeRequestState(it) }
    }
    /**
     * Lazy because the view lookup needs the layout already set; the first reader, either the
     * listener setup in observeEvents or selectMine, builds the tabs.
     */
    private val mNavigationController: NavigationController by lazy {
        val customBuilder = findViewById<PageNavigationView>(R.id.pnv_navigation).custom()
        installNavigation(customBuilder)
    }

    /**
     * Built anew on each read, so every access returns fresh fragment instances; positions 0 and 1
     * must match the tab order in installNavigation.
     */
    override val mFragments: MutableList<Fragment>
        get() {
            val fragments = ArrayList<Fragment>()
            fragments.add(ZalriNiaFragment())
            fragments.add(MineFragment())
            return fragments
        }

    override val mLayoutRes: Int
        get() {
            return R.layout.activity_main
        }

    override val mFragmentContainerResId: Int
        get() {
            return R.id.fl_fragment_container
        }

    override fun observeEvents() {
        mNavigationController.addSimpleTabItemSelectedListener(object : SimpleTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                hideOtherAndShowOfByIndex(index)
            }
        })
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        super.onContentReady(savedInstanceState)
        findViewById<PageNavigationView>(R.id.pnv_navigation).also {
            // The first use of mMainViewModel, delayed 2000 ms on the navigation view's queue.
            it.postDelayed({
                mMainViewModel.getGlobalTextConfig()
            }, 2000)
        }
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            .request(object : RequestCallback {
                override fun onResult(
                    allGranted: Boolean,
                    granted: MutableList<String>,
                    denied: MutableList<String>
                ) {
                    // Shown when any requested permission is denied; the granted and denied lists
                    // are not otherwise used.
                    if (allGranted.not()) {
                        toast("拒绝可能会导致部分功能无法正常工作")
                    }
                }
            })
    }

    fun selectMine() {
        // Index 1 is the second tab, matching MineFragment's position in mFragments.
        mNavigationController.setSelect(1)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun installNavigation(customBuilder: PageNavigationView.CustomBuilder): NavigationController {
        val icons = intArrayOf(R.mipmap.ic_navi_walk_earn, R.mipmap.ic_navi_mine)
        // Paired with icons by index, so icons must hold at least as many entries.
        val titles = arrayOf(R.string.module_walk_earn, R.string.module_mine)
        val defaultColor = resources.getColor(R.color.c6F6C6B)
        val checkColor = resources.getColor(R.color.cFB6741)
        // Iterates titles, not icons, so any extra icons are ignored; two titles give items at
        // indices 0 and 1.
        for (index in titles.indices) {
            customBuilder.addItem(NormalItemView(this).also {
                it.setTitle(getString(titles[index]))
                it.setTextDefaultColor(defaultColor)
                it.setTextCheckedColor(checkColor)
                it.setDefaultDrawable(getDrawable(icons[index]))
                // The same drawable is used for both states, so only the text colour marks the
                // checked tab.
                it.setSelectedDrawable(getDrawable(icons[index]))
            })
        }
        return customBuilder.build()
    }

}
