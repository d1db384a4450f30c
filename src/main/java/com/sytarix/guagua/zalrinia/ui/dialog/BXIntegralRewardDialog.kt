/*
 * Lists the BX-points rewards in a dialog and runs one caller-supplied action when the dialog is
 * dismissed. The caller fills mRewards and sets the action through onDismiss before showing the
 * dialog. onHostReady then adds one TextView per reward. Both the close button and any other
 * dismissal reach onDismiss(DialogInterface).
 */
package com.sytarix.guagua.zalrinia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.common.core.basic.view.dialog.BasicDialog
import com.sytarix.guagua.R
import com.sytarix.guagua.zalrinia.model.BubbleRewardData

/** Shows the BX-points rewards of a bubble, one line each (title and amount, HTML). */
class BXIntegralRewardDialog : BasicDialog() {

    override val mLayoutRes = R.layout.dialog_bx_integral_reward

    /**
     * This list is read only in onHostReady, so rewards added after the view is built are not
     * shown.
     */
    val mRewards: MutableList<BubbleRewardData> = ArrayList()

    private var mDismissActionCache: () -> Unit = {}

    fun onDismiss(action: () -> Unit): BXIntegralRewardDialog {
        // A later call replaces the earlier action; the default does nothing.
        mDismissActionCache = action
        return this
    }

    override fun observeEvents() {
        requireView().findViewById<ImageButton>(R.id.btn_close)?.setOnClickListener { dismiss() }
    }

    override fun onHostReady(savedInstanceState: Bundle?) {
        val container = requireView().findViewById<LinearLayout>(R.id.ll_rewards)
        mRewards.forEach {
            container?.addView(TextView(requireContext()).apply {
                text = HtmlCompat.fromHtml("${it.title}<br>${it.reward}", HtmlCompat.FROM_HTML_MODE_LEGACY)
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The action runs before the base dismissal handling.
        mDismissActionCache()
        super.onDismiss(dialog)
    }
}
