package com.sytarix.guagua.zalrinia.model

/**
 * Reply of /api/income/bubble. isMoneyCouponReward is not sent by the server: the view model sets
 * it from the tapped bubble's type.
 */
data class BubbleRewardResultData(
    val reward_info: List<BubbleRewardData>? = null,
    var isMoneyCouponReward: Boolean = false
)
