/*
 * Shows a tips dialog for a bubble reward, plays a rewarded video, then turns the outcome into a
 * reward dialog. onHostReady reads the bubble info from the arguments under TAG_DATA, binds its
 * reward and notice text, and starts the video three seconds later. When the ad closes, onAdClose
 * requests the bubble reward, and the observer in observeViewModels opens a money coupon or
 * integral reward dialog from the result.
 */
package com.sytarix.guagua.zalrinia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.sytarix.guagua.R
import com.sytarix.guagua.common.ad.StimulateVideoAd
import com.sytarix.guagua.zalrinia.model.ZalriNiaHomeData
import com.sytarix.guagua.zalrinia.model.ZalriNiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RewardVideoTipsDialog : Hilt_RewardVideoTipsDialog(), StimulateVideoAd.RewardVideoCallback {
    /**
     * Lazy, so the request-state observer is attached once, on first access from observeViewModels
     * or onAdClose.
     */
    private val mViewModel by lazy {
        val viewModel = ViewModelProvider(this).get(ZalriNiaViewModel::class.java)
        observeRequestState(viewModel)
        viewModel
    }

    private var mTimerJob: Job? = null
    private var stimulateVideoAd: StimulateVideoAd? = null

    override val mLayoutRes: Int
        get() = R.layout.dialog_reward_video_tips


    override fun onHostReady(savedInstanceState: Bundle?) {
        stimulateVideoAd = StimulateVideoAd()
        stimulateVideoAd?.setCallback(this)

        /**
         * 获取数据绑定数据
         */
        val bubbleInfo = arguments?.getParcelable<ZalriNiaHomeData.BubbleInfo>(TAG_DATA)
        // Without bubble info nothing can be shown or claimed, so the dialog closes before any
        // timer starts.
        if (bubbleInfo == null) {
            dismiss()
            return
        }

        requireView().findViewById<TextView>(R.id.tv_coupon_amount)?.let {
            it.text = HtmlCompat.fromHtml(bubbleInfo.reward, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // The notice line stays hidden unless the notice text is non-empty.
        if (bubbleInfo.notice.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_money)?.isVisible = true

            requireView().findViewById<TextView>(R.id.tv_money)
                ?.let {
                    it.text =
                        HtmlCompat.fromHtml(bubbleInfo.notice, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
        }

        // Start the reward video after a short delay
        mTimerJob = GlobalScope.launch(Dispatchers.Main) {
            // onDismiss cancels this job, so closing the dialog within these 3000 ms keeps the
            // video from starting.
            delay(3000)
            stimulateVideoAd?.startRewardVideo(requireActivity())
        }
    }

    override fun observeViewModels() {
        mViewModel.bubbleRewardDataSource.observe(this) {

            val fragmentManager = activity?.supportFragmentManager

            // The money coupon dialog gets only the first reward_info entry, and only if the list
            // is non-empty; the integral dialog gets the whole list.
            val dialog = if (it.isMoneyCouponReward) {
                val dialog = MoneyCouponRewardDialog()
                it.reward_info?.apply {
                    if (isNotEmpty()) {
                        dialog.arguments = bundleOf("data" to first())
                    }
                }
                // With no activity fragment manager, the reward dialog is hosted by this dialog's
                // child manager, so this dialog stays open and closes when the child is dismissed.
                if (fragmentManager == null) {
                    dialog.onDismiss {
                        dismiss()
                    }
                }

                dialog
            } else {
                val dialog = BXIntegralRewardDialog()
                it.reward_info?.apply {
                    dialog.mRewards.addAll(this)
                }
                if (fragmentManager == null) {
                    dialog.onDismiss {
                        dismiss()
                    }
                }

                dialog
            }

            dialog.show(fragmentManager ?: childFragmentManager)

            // A reward dialog hosted by the activity outlives this one, so this dialog can close
            // at once.
            if (fragmentManager != null) {
                dismiss()
            }
        }
    }

    override fun onAdClose() {
        val bubbleInfo = arguments?.getParcelable<ZalriNiaHomeData.BubbleInfo>(TAG_DATA)
        if (bubbleInfo != null) {
            // A type of "1" becomes true for the second argument; the result comes back through
            // bubbleRewardDataSource.
            mViewModel.getBubbleReward(bubbleInfo.bid, bubbleInfo.type == "1")
        }
    }

    override fun onVideoComplete() {

    }

    override fun onAdPlayFailed() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        mTimerJob?.cancel()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG_DATA = "data"

        /**
         * Puts the bubble info in the arguments and shows the dialog on fm before returning it.
         */
        fun newInstance(
            fm: FragmentManager,
            data: ZalriNiaHomeData.BubbleInfo
        ): RewardVideoTipsDialog {
            val dialog = RewardVideoTipsDialog()
            dialog.arguments = bundleOf(TAG_DATA to data)
            dialog.show(fm)
            return dialog
        }
    }
}
