/*
 * Runs a box-opening flow that shows only toasts, an ad and the next screen. On content ready it
 * creates a reward video ad and asks the view model for box info. An open box plays the ad, and
 * closing the ad requests the reward with the source extra. The reward's countdown is posted to a
 * shared companion LiveData under the caller's request code, and any reward info is handed to
 * BoxActivity. Missing data, a closed box or a failed ad each finish the activity.
 */
package com.sytarix.guagua.common.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.media.util.safeToInt
import com.sytarix.guagua.common.ad.MessageAd
import com.sytarix.guagua.common.ad.StimulateVideoAd
import com.sytarix.guagua.common.advertisement.model.AdViewModel
import com.sytarix.guagua.common.advertisement.model.BoxInfoData
import com.sytarix.guagua.common.advertisement.model.BoxRewardData
import com.sytarix.guagua.common.advertisement.model.RequestOpenBoxData
import com.sytarix.guagua.mine.ui.activity.BoxActivity
import com.sytarix.guagua.zalrinia.model.FixedMutableLiveData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenBoxActivity : Hilt_OpenBoxActivity(), StimulateVideoAd.RewardVideoCallback {

    /**
     * Read lazily, so the extra is first read in onAdClose; a missing extra gives 0.
     */
    private val mSource by lazy { intent.getIntExtra(TAG_SOURCE, 0) }
    /**
     * The view model is built and hooked to request-state observation once, on first access.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(AdViewModel::class.java).apply { observeRequestState(this) } }
    private var stimulateVideoAd: StimulateVideoAd? = null
    private var messageAd: MessageAd? = null

    override val mLayoutRes: Int
        get() = 0

    override fun observeViewModels() {
        mViewModel.boxInfoDataSource.observe(this, Observer {
            val data = it.data
            // is_open is compared as text; any value but "1" shows the extra text, or the message
            // if there is none, then finishes.
            if (data == null) finish()
            else if (data.is_open == "1") stimulateVideoAd?.startRewardVideo(this@OpenBoxActivity)
            else {
                toast(it.extra ?: it.message)
                finish()
            }
        })
        mViewModel.boxRewardDataSource.observe(this, Observer {
            val data = it.data
            if (data == null) finish()
            else {
                // An empty countdown gives 0; otherwise safeToInt parses it, e.g. "30" gives 30.
                val remaining = if (data.countdown_s.isNotEmpty()) safeToInt(data.countdown_s) else 0
                val requestCode = intent.getIntExtra(TAG_REQUEST_CODE, 0)
                // postValue on the companion LiveData lets observers outside this activity get the
                // pair after it finishes.
                sCountDownDataSource.postValue(RequestOpenBoxData(requestCode, remaining))

                // With no reward_info the activity finishes without opening BoxActivity.
                data.reward_info?.apply {
                    val bundle = bundleOf("bean" to this)
                    val boxIntent = Intent(this@OpenBoxActivity, BoxActivity::class.java)
                    boxIntent.putExtras(bundle)
                    startActivity(boxIntent)
                    finish()
                } ?: finish()
            }
        })
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // The ad callback is set before getBoxInfo, so the ad exists when the box info reply
        // arrives.
        stimulateVideoAd = StimulateVideoAd().apply { setCallback(this@OpenBoxActivity) }
        mViewModel.getBoxInfo()
    }

    override fun onVideoComplete() {
    }

    override fun onAdPlayFailed() {
        finish()
    }

    override fun onAdClose() {
        // onVideoComplete is empty, so closing the ad early still requests the reward.
        mViewModel.getBoxReward(mSource)
    }

    companion object {

        const val TAG_REQUEST_CODE = "requestCode"
        const val TAG_SOURCE = "source"
        const val TAG_IS_BUBBLE_REWARD = "isBubbleReward"

        val sCountDownDataSource = FixedMutableLiveData<RequestOpenBoxData>()

        fun start(context: Context, requestCode: Int, isBubbleReward: Boolean, source: Int = 0) {
            val intent = Intent(context, OpenBoxActivity::class.java)
            intent.putExtra(TAG_REQUEST_CODE, requestCode)
            intent.putExtra(TAG_IS_BUBBLE_REWARD, isBubbleReward)
            intent.putExtra(TAG_SOURCE, source)
            // Only an Application context gets FLAG_ACTIVITY_NEW_TASK here, because it has no task
            // of its own to start into.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
