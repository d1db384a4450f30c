package com.sytarix.guagua.mine.ui.dialog

import android.os.Bundle
import android.view.View
import com.common.core.basic.view.dialog.BasicDialog
import com.sytarix.guagua.R

/**
 * Shown when a withdrawal is refused for an insufficient balance (code 30013); the button closes it.
 */
class InsufficientBalanceDialog : BasicDialog() {
    override val mLayoutRes: Int
        get() = R.layout.dialog_insufficient_balance

    override fun onHostReady(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
