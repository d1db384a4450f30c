/*
 * Holds the reward returned for claiming one continuous-sign day: its coupon, image, itemised
 * reward entries and an MbSign entry.
 */
package com.sytarix.guagua.mine.model

/**
 * A claimed continuous-sign reward (/api/signin/getmb).
 */
data class ContinuousRewardData(
    var day: Int = 0,
    var coupon: String? = "",
    var image: String? = "",
    var reward_arr: List<RewardItemData>? = null,
    var mbSign: SignBeanInfo.MbSign? = null
) {
    data class RewardItemData(
        var c_img: String? = "",
        var c_number: String = "",
        var c_name: String = ""
    )
}
