/*
 * Starts WithdrawActivity from the fragment's context when the withdraw layout is clicked.
 */
package com.sytarix.guagua.mine

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.sytarix.guagua.mine.ui.activity.WithdrawActivity

//提现
class WithdrawClickListener(private val layoutView: View, private val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        layoutView as LinearLayout
        // Fragment context is null when the fragment is detached, and then no activity starts.
        fragment.context?.let {
            it.startActivity(Intent(it, WithdrawActivity::class.java))
        }
    }
}
