/*
 * Holds the daily sign-in data: reward settings, today's signed flag, the current streak count and
 * a nested continuous-sign block whose per-day rewards carry claim and bubble statuses. Flags
 * arrive as strings or ints, and derived properties turn the "1" strings into booleans.
 */
package com.sytarix.guagua.mine.model

data class SignBeanInfo(
        var setting: List<SettingBean>? = null,
        var is_signed: String = "",//当天是否已签到
        var days: Int = 1,// 当前连续签到天数
        var next_days: String = "",
        var level: String = "",
        var sign_count: String = "",
        var sign_date: String = "",
        var mbSign: MbSign? = null// 连续签到信息
) {

    /**
     * True only for the exact string "1", so the empty default or "0" both read as not signed.
     */
    val isSigned: Boolean
        get() = is_signed == "1"

    data class SettingBean(
            var days: String = "",
            var title: String = "",
            var reward: String = "",
            var type: String = "",//金币类型
            var icon: String = ""
    )

    data class MbSign(
            var all_day: Int = 0,// 周期
            var continuity_sign_status: String = "",//是否在连续签到周期中
            var continuity_days: Int = 0,//连续签到天数
            var continuity_text: String = "",//连续签到描述
            var repair_sign_text: String = "",//补签描述
            var reward_day: List<DayReward>? = null //连续签到日奖励
    ) {


        // 是否连续签到
        val isSignContinuous: Boolean
            get() = continuity_sign_status == "1"

    }

    data class DayReward(
            var days: Int = 0,//连续签到天数
            var get_status: Int = 0,//是否可领 -1:无法领取 0:不可领取 1:满足领取条件，可领取 2:已领取
            var bubble_status: Int = 0, //气泡状态 0 未显示未点击 1 已显示未点击 2 已点击
            var reward: String? = "",//奖励描述
            var image: String? = "",
            var reward_arr: List<ContinuousRewardData.RewardItemData>? = null

    ) {
        companion object {
            /**
             * Each constant matches one get_status value on DayReward.
             */
            const val STATUS_CAN_NOT_RECEIVE: Int = -1//-1:无法领取
            const val STATUS_CAN_NOT_RECEIVE_TODAY: Int = 0//0:不可领取
            const val STATUS_CAN_RECEIVE: Int = 1//1:满足领取条件，可领取
            const val STATUS_RECEIVED: Int = 2//2:已领取

            /**
             * Matches bubble_status 1, shown but not yet clicked; states 0 and 2 have no constant
             * here.
             */
            const val STATUS_PAO_PAO = 1//1 已显示未点击
        }
    }


}
