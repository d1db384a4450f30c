package com.sytarix.guagua.common.ui.activity

import com.sytarix.guagua.common.utils.LoadingDialog

abstract class LightTitleBarLoadingActivity : LightTitleBarActivity() {
    private val mLoadingDialog by lazy { LoadingDialog(this) }

    override fun showLoading() {
        if (!mLoadingDialog.isShowing) mLoadingDialog.show()
    }

    override fun dismissLoading() {
        mLoadingDialog.dismiss()
    }
}
