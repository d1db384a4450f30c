package com.sytarix.guagua.common.ui.fragment

import com.common.core.basic.view.fragment.BasicFragment
import com.sytarix.guagua.common.utils.LoadingDialog

abstract class LoadingBasicFragment : BasicFragment() {
    private var mLoadingDialog: LoadingDialog? = null

    override fun showLoading() {
        val dialog = mLoadingDialog ?: LoadingDialog(requireContext()).also { mLoadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    override fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }
}
