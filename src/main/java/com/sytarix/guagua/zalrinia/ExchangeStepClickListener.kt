/*
 * Handles a tap on the exchange button: it shows a toast until step info has arrived, then sends
 * the shown step text to the view model.
 */
package com.sytarix.guagua.zalrinia

import android.view.View
import android.widget.ImageButton
import kotlinx.android.synthetic.main.fragment_walk_earn.*

class ExchangeStepClickListener(
    private val target: View,
    private val fragment: ZalriNiaFragment
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        target as ImageButton
        when {
            fragment.mStepsInfoCache == null -> {
                fragment.toast("暂时无法兑换步数!")
                return
            }
        }
        // Only a missing step view or text sends "0"; empty text is sent as it is.
        val stepNum = fragment.tv_step?.text?.toString() ?: "0"
        fragment.mViewModel.exchangeStep(stepNum)
    }
}
