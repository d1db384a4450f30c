/*
 * Runs a step reward screen. The device step counter drives the shown daily step count, and home
 * data from the view model drives the exchangeable steps, the reward bubbles, the coupon totals
 * and the hot-activity banners. Once the sensor permissions are granted, the fragment turns each
 * cumulative counter reading into steps since a stored start reading and works out the
 * exchangeable count again. Home data is fetched on every resume. Each exchange result marks the
 * shown steps as redeemed and opens a reward dialog. The shown step text is saved to local storage
 * on pause and on foreground changes.
 */
package com.sytarix.guagua.zalrinia

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.sytarix.guagua.App
import com.sytarix.guagua.R
import com.sytarix.guagua.zalrinia.model.ZalriNiaHomeData
import com.sytarix.guagua.zalrinia.ui.dialog.MoneyCouponRewardDialog
import com.sytarix.guagua.zalrinia.ui.dialog.RewardVideoTipsDialog
import app.log.LogHelper
import app.media.util.safeToInt
import app.permission.PermissionRequest
import app.permission.callback.PermissionResultCallback
import app.zalrinia.data.StepLocalStore.instance as StepLocalStore
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_walk_earn.*
import kotlin.math.abs

/**
 * Hilt generates the Hilt_ZalriNiaFragment base class that this fragment extends for injection.
 */
@AndroidEntryPoint
class ZalriNiaFragment : Hilt_ZalriNiaFragment(), SensorEventListener {

    /**
     * Log tag for the raw sensor readings.
     */
    private val mTag = "ZalriNiaFragment"

    override val mLayoutRes: Int
        get() = R.layout.fragment_walk_earn

    /**
     * Created on first use through the provider; registering and unregistering both use this one
     * instance.
     */
    private val mSensorManager by lazy(SensorManagerProvider)

    /**
     * Fetched on first access, which happens only after the permission grant; it can be null on a
     * device with no step counter.
     */
    private val mStepCountSensor by lazy { mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) }

    // Step counter reading taken as today's starting point
    private var mTodayTotalStepStartNum = StepLocalStore.todayStep

    /**
     * Built lazily by ViewModelInitializer, which also hooks the fragment to the view model's
     * request state.
     */
    val mViewModel by lazy(ViewModelInitializer(this))

    /**
     * Stays null until the first home-data response. While it is null, exchange taps are refused
     * and the exchangeable count is not computed. It is public so the exchange click listener can
     * read it.
     */
    var mStepsInfoCache: ZalriNiaHomeData.StepsInfo? = null

    /**
     * The loading indicator shows only while the second banner has no drawable, so refreshes after
     * it has loaded do not show it.
     */
    override fun showLoading() {
        if (iv_activity2?.drawable == null) {
            super.showLoading()
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // From Android 10 the step counter also needs the activity recognition permission.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(
                Manifest.permission.BODY_SENSORS,
                Manifest.permission.ACTIVITY_RECOGNITION
            )
        } else {
            listOf(
                Manifest.permission.BODY_SENSORS
            )
        }
        PermissionRequest.with(this)
            .permission(permissions)
            .request(object : PermissionResultCallback {
                override fun onResult(
                    isGranted: Boolean,
                    grantedList: List<String>,
                    deniedList: List<String>
                ) {
                    // Without the grant no listener is registered, and the count stays at the
                    // stored text.
                    if (isGranted) {
                        // Fastest delay, so the shown count follows each new counter reading.
                        mSensorManager.registerListener(
                            this@ZalriNiaFragment,
                            mStepCountSensor,
                            SensorManager.SENSOR_DELAY_FASTEST
                        )
                    }
                }
            })
        // Shows the stored step text before the first sensor event arrives.
        tv_step?.text = StepLocalStore.todayStepText
    }

    override fun observeEvents() {
        // Each foreground-state change saves the current step text.
        App.foregroundState.observe(this, Observer {
            cacheTodayStep()
        })
        // Shared by both bubbles. It reads the bubble info that renderBubbles stores in the view
        // tag, so a slot that has no bubble yet does nothing.
        val rewardClickHandler = fun(view: View) {
            val bubbleInfoTag = view.getTag(view.id)
            if (bubbleInfoTag !is ZalriNiaHomeData.BubbleInfo) return
            RewardVideoTipsDialog.newInstance(childFragmentManager, bubbleInfoTag)
        }
        ll_left_reward?.setOnClickListener(LeftRewardClickListener(ll_left_reward, rewardClickHandler))
        ll_right_reward?.setOnClickListener(RightRewardClickListener(ll_right_reward, rewardClickHandler))
        // The listener reads the cache and the step view from this fragment at tap time, not at
        // setup.
        btn_exchange_step?.setOnClickListener(ExchangeStepClickListener(btn_exchange_step, this))
    }

    override fun observeViewModels() {
        mViewModel.zalriNiaHomeDataSource.observe(this, Observer {
            // The cache is replaced before the exchangeable count is worked out again, so that
            // count uses the new limit and redeemed values.
            mStepsInfoCache = it.steps_info
            refreshCanExchangeStep()
            renderBubbles(it.bubble_info)
            tv_money_coupon?.text ="累计现金券："+it.today_data?.ca
            tv_btc_coupon?.text ="好友分成："+it.today_data?.ca_commission

            val hotActivities = it.hot_activity
            // With no hot activities the banners are left untouched. The second banner and its
            // click are set only when there are at least two entries.
            if (hotActivities != null && hotActivities.isNotEmpty()) {
                iv_activity1?.let { imageView ->
                    Glide.with(imageView)
                        .load(hotActivities[0].banner)
                        .addListener(FirstBannerIconListener())
                        .into(imageView)
                }
                iv_activity1?.setOnClickListener(FirstActivityClickListener(iv_activity1, hotActivities))
                if (hotActivities.size > 1) {
                    iv_activity2?.let { imageView ->
                        Glide.with(imageView)
                            .load(hotActivities[1].banner)
                            .addListener(SecondBannerIconListener())
                            .into(imageView)
                    }
                    iv_activity2?.setOnClickListener(SecondActivityClickListener(iv_activity2, hotActivities))
                }
            }

        })
        // Runs on each exchange result, whatever the cached steps info holds.
        mViewModel.exchangeStepDataSource.observe(this, Observer {
            val stepsInfo = mStepsInfoCache
            if (stepsInfo != null) {
                val redeemedSteps = stepsInfo.redeemed_steps.safeToInt()
                // A redeemed value of -1 skips the local update and the recount.
                if (redeemedSteps != -1) {
                    // Today's shown steps now count as redeemed, so the exchangeable number drops
                    // without waiting for new home data, e.g. 3000 redeemed and 5000 shown give
                    // 5000.
                    val currentStepNum = tv_step?.text?.toString()?.safeToInt() ?: 0
                    // Redeemed only grows here; a shown count that is not above it leaves it
                    // unchanged.
                    if (currentStepNum > redeemedSteps) {
                        stepsInfo.redeemed_steps = currentStepNum.toString()
                    }
                    refreshCanExchangeStep()
                }
            }
            // The result goes to the dialog under "data". The dialog uses the activity's fragment
            // manager when there is one, and the child manager otherwise.
            MoneyCouponRewardDialog().apply {
                arguments = bundleOf("data" to it)
            }.show(activity?.supportFragmentManager ?: childFragmentManager)
        })
    }

    /**
     * The step counter reports a cumulative total since boot, so the daily count is a difference
     * from the start reading.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val values = event?.values
        if (values != null && values.isNotEmpty()) {
            val stepNum = values[0]
            LogHelper.log(mTag, "step sensor total step:${stepNum}")
            // A zero or negative reading is ignored.
            if (stepNum > 0) {
                // The first reading becomes today's start and is saved, and this first event shows
                // 1.
                if (mTodayTotalStepStartNum == 0) {
                    mTodayTotalStepStartNum = stepNum.toInt()
                    StepLocalStore.recordStepCount(mTodayTotalStepStartNum)
                    tv_step?.text = "1"
                } else {
                    // Later readings show the distance from the start; for example, start 12000
                    // and reading 12350 give 350. abs keeps the value non-negative when a reading
                    // falls below the start.
                    tv_step?.text = abs(stepNum - mTodayTotalStepStartNum).toInt()
                        .toString()
                    // The exchangeable count follows each step update; it is skipped only while no
                    // steps info is cached.
                    refreshCanExchangeStep()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onResume() {
        super.onResume()
        // Home data is fetched again on every resume, so bubbles, limits and banners refresh when
        // the user comes back.
        mViewModel.getZalriNiaHomeData()
    }

    override fun onPause() {
        // Saves the shown count before pausing so it survives leaving the screen.
        cacheTodayStep()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Sensor events stop only here, so they can arrive while the view is gone; the view access
        // in onSensorChanged uses safe calls.
        mSensorManager.unregisterListener(this)
        super.onDestroy()
    }

    /**
     * Exchangeable steps are today's shown steps, capped at the limit, less those already
     * redeemed, e.g. limit 10000, redeemed 3000, shown 3500 gives 500 and shown 12000 gives 7000;
     * at or over the limit it is 0.
     */
    private fun refreshCanExchangeStep() {
        val stepsInfo = mStepsInfoCache
        if (stepsInfo != null) {
            val upperLimit = stepsInfo.upper_limit.safeToInt()
            val redeemedSteps = stepsInfo.redeemed_steps.safeToInt()
            val currentStepNum = tv_step?.text?.toString()?.safeToInt() ?: 0
            // When redeemed has reached the limit, nothing more can be exchanged, whatever the
            // shown count.
            val canExchangeSteps = if (redeemedSteps < upperLimit) {
                if (currentStepNum > upperLimit) {
                    upperLimit - redeemedSteps
                } else {
                    // maxOf keeps the count at 0 when fewer steps are shown than are already
                    // redeemed; for example, redeemed 3000 and shown 2000 give 0.
                    maxOf(currentStepNum - redeemedSteps, 0)
                }
            } else {
                0
            }
            // The number is put into the can_exchange_step_num string resource.
            tv_can_exchange_step?.text = getString(R.string.can_exchange_step_num, canExchangeSteps.toString())
        }
    }

    /**
     * Type "1" bubbles fill the left slot and every other type fills the right, so a later bubble
     * for the same side overwrites an earlier one. An empty or missing list hides both slots and
     * stops their animations.
     */
    private fun renderBubbles(bubbleInfos: List<ZalriNiaHomeData.BubbleInfo>?) {
        if (bubbleInfos != null && bubbleInfos.isNotEmpty()) {
            bubbleInfos.forEach {
                if (it.type == "1") {
                    ll_left_reward?.let { layout ->
                        layout.isVisible = true
                        layout.startAnimation(
                            AnimationUtils.loadAnimation(
                                layout.context,
                                R.anim.translate_walk_earn_coin
                            )
                        )
                        // The bubble info is kept on the view for the click handler
                        layout.setTag(layout.id, it)
                        iv_reward_icon?.let { imageView ->
                            Glide.with(imageView)
                                .load(it.icon)
                                .addListener(LeftRewardIconListener())
                                .into(imageView)
                        }
                        // Title and icon change only when the slot layout exists.
                        iv_reward_name?.text = it.title
                    }
                } else {
                    ll_right_reward?.let { layout ->
                        layout.isVisible = true
                        layout.startAnimation(
                            AnimationUtils.loadAnimation(
                                layout.context,
                                R.anim.translate_walk_earn_coin
                            )
                        )
                        // Same tag key as the left slot, read by the shared click handler.
                        layout.setTag(layout.id, it)
                        iv_reward_icon1?.let { imageView ->
                            Glide.with(imageView)
                                .load(it.icon)
                                .addListener(RightRewardIconListener())
                                .into(imageView)
                        }
                        iv_reward_name1?.text = it.title
                    }
                }
            }
        } else {
            // Invisible rather than gone, so the slots keep their space in the layout.
            ll_left_reward?.isInvisible = true
            ll_left_reward?.clearAnimation()
            ll_right_reward?.isInvisible = true
            ll_right_reward?.clearAnimation()
        }
    }

    private fun cacheTodayStep() {
        // A missing view gives empty text, which skips the save.
        val stepText = tv_step?.text?.toString() ?: ""
        // Empty text never overwrites the stored count.
        if (stepText.isNotEmpty()) {
            StepLocalStore.todayStepText = stepText
        }
    }
}
