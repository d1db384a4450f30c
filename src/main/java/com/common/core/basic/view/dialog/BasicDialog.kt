/*
 * Inflates a subclass's layout into a DialogFragment and applies its cancel settings. It then
 * calls the subclass hooks in a fixed order: events, view models, then onHostReady. It can also
 * tie a view model's request state to a loading dialog, and show itself with its class name as the
 * tag.
 */
package com.common.core.basic.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.common.core.module.model.BasicViewModel
import com.sytarix.guagua.common.utils.LoadingDialog
import common.ui.toast.util.ToastUtil

abstract class BasicDialog : DialogFragment() {
    abstract val mLayoutRes: Int

    open val mCancelAble: Boolean
        get() = true

    open val mCanceledOnTouchOutside: Boolean
        get() = true

    private var mLoadingDialog: LoadingDialog? = null

    abstract fun onHostReady(savedInstanceState: Bundle?)

    open fun observeEvents() {}

    open fun observeViewModels() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(mLayoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = mCancelAble
        // dialog may be null, and then only isCancelable is applied.
        dialog?.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        observeEvents()
        observeViewModels()
        onHostReady(savedInstanceState)
    }

    // 0: request started, 1: request finished
    fun observeRequestState(viewModel: BasicViewModel) {
        viewModel.requestState.observe(this, Observer {
            if (it == 0) {
                // One loading dialog is created on the first 0 and reused for later requests.
                // Values other than 0 and 1 are ignored.
                val loading = mLoadingDialog ?: LoadingDialog(requireContext()).also { d -> mLoadingDialog = d }
                loading.show()
            } else if (it == 1) {
                mLoadingDialog?.dismiss()
            }
        })
    }

    fun toast(msg: String) {
        // Empty text shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg, false)
        }
    }

    fun show(fm: FragmentManager) {
        // The simple class name is the tag, so two dialogs of the same class share a tag.
        show(fm, javaClass.simpleName)
    }
}
