/*
 * Shows a reward popup built from the BubbleRewardData stored in the arguments under "data". The
 * title and amount are rendered from HTML, a feed ad is loaded into the container, and a
 * four-second countdown runs before the close button appears. Callers can register one dismiss
 * callback through the chainable onDismiss(action). The framework's onDismiss cancels the timer,
 * runs that callback and then calls the parent. Without data, the dialog shows a toast and
 * dismisses itself.
 */
package com.sytarix.guagua.zalrinia.ui.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.common.util.view.startCountdown
import com.common.core.basic.view.dialog.BasicDialog
import com.sytarix.guagua.R
import com.sytarix.guagua.common.ad.MessageAd
import com.sytarix.guagua.main.ui.activity.MainActivity
import com.sytarix.guagua.zalrinia.model.BubbleRewardData

class MoneyCouponRewardDialog : BasicDialog() {

    override val mLayoutRes = R.layout.dialog_money_coupon_reward

    override fun observeEvents() {
        view!!.findViewById<ImageButton>(R.id.btn_close)?.setOnClickListener {
            dismiss()
        }
        // Switches the host to the mine tab only when it is MainActivity; the dialog closes in
        // either case.
        view!!.findViewById<ImageButton>(R.id.btn_make_more)?.setOnClickListener {
            val activity = activity
            if (activity is MainActivity) {
                activity.selectMine()
            }
            dismiss()
        }
    }

    /**
     * Public so the owner can reach the ad; it stays null until onHostReady finds data.
     */
    var messageAd: MessageAd? = null
    // The countdown is not tied to the view, so it is cancelled when the dialog goes away.
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Starts as a no-op, so dismissing without a registered action does nothing extra.
     */
    private var mDismissActionCache: () -> Unit = {}
    /**
     * Only the most recent action is kept, and returning this lets the call be chained.
     */
    fun onDismiss(action: () -> Unit): MoneyCouponRewardDialog {
        mDismissActionCache = action
        return this
    }

    override fun onHostReady(savedInstanceState: Bundle?) {
        val data = arguments?.getParcelable<BubbleRewardData>("data")
        if (data != null) {
            // Legacy HTML mode lets the title and reward strings carry markup.
            view!!.findViewById<TextView>(R.id.tv_title)?.text = HtmlCompat.fromHtml(
                data.title, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            view!!.findViewById<TextView>(R.id.tv_about_mount)?.text = HtmlCompat.fromHtml(
                data.reward, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // 信息流广告
            messageAd = MessageAd()
            messageAd?.load(
                context,
                "YOUR_AD_SLOT_ID",
                view!!.findViewById<FrameLayout>(R.id.ll_ad_container)
            )
            // 倒计时结束后显示关闭按钮
            view!!.findViewById<TextView>(R.id.tv_countdown)?.let {
                // The returned timer is kept so onDismiss can cancel it; the count runs for 4
                // seconds with an "s" suffix and no tip text.
                mCountDownTimer = it.startCountdown(
                    suffix = "s",
                    tips = "",
                    seconds = 4
                ) {
                    showCloseAfterCountdown()
                }
            }
        } else {
            toast("empty data!")
            dismiss()
        }
    }

    /**
     * Swaps the countdown text for the close button once time runs out.
     */
    private fun showCloseAfterCountdown() {
        view!!.findViewById<TextView>(R.id.tv_countdown)?.isGone = true
        view!!.findViewById<ImageButton>(R.id.btn_close)?.isVisible = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The timer is cancelled first so its finish callback cannot touch the views after
        // dismissal; the cached action runs before the parent's handling.
        mCountDownTimer?.cancel()
        mDismissActionCache()
        super.onDismiss(dialog)
    }


}
