/*
 * Inflates a subclass's layout when its id is positive, otherwise creating no view. After view
 * creation it runs the subclass hooks in order: events, view models, then onContentReady. A view
 * model's request state can drive showLoading and dismissLoading, which do nothing unless
 * overridden.
 */
package com.common.core.basic.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.common.core.module.model.BasicViewModel
import common.ui.toast.util.ToastUtil

abstract class BasicFragment : Fragment() {
    abstract val mLayoutRes: Int

    abstract fun onContentReady(savedInstanceState: Bundle?)

    open fun observeEvents() {}

    open fun observeViewModels() {}

    open fun showLoading() {}

    open fun dismissLoading() {}

    /**
     * With no view, the framework does not call onViewCreated, so none of the hooks run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (mLayoutRes > 0) inflater.inflate(mLayoutRes, container, false) else null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        observeViewModels()
        onContentReady(savedInstanceState)
    }

    // 0: request started, 1: request finished
    fun observeRequestState(viewModel: BasicViewModel) {
        viewModel.requestState.observe(this, Observer {
            // Values other than 0 and 1 are ignored.
            if (it == 0) showLoading() else if (it == 1) dismissLoading()
        })
    }

    fun toast(msg: String) {
        // Empty text shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg, false)
        }
    }
}
