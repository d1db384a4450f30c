package com.sytarix.guagua.common.ui.activity

import com.common.core.basic.view.activity.BasicActivity
import com.sytarix.guagua.common.utils.LoadingDialog

abstract class LightLoadingBasicActivity : BasicActivity() {
    private val mLoadingDialog by lazy { LoadingDialog(this) }

    override fun showLoading() {
        if (!mLoadingDialog.isShowing) mLoadingDialog.show()
    }

    override fun dismissLoading() {
        mLoadingDialog.dismiss()
    }
}
