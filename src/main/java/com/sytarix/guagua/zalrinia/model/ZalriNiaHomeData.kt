package com.sytarix.guagua.zalrinia.model

import android.os.Parcel
import android.os.Parcelable

/** Reply of /api/user/home. */
data class ZalriNiaHomeData(
    val steps_info: StepsInfo? = null,
    val bubble_info: List<BubbleInfo>? = null,
    val today_data: TodayData? = null,
    val hot_activity: List<HotActivity>? = null
) {
    data class StepsInfo(var redeemed_steps: String = "0", val upper_limit: String = "0")

    /** type "1" is a money-coupon bubble, any other a BX-points bubble; reward and notice are HTML. */
    data class BubbleInfo(
        val bid: String = "",
        val type: String = "",
        val icon: String? = null,
        val title: String? = null,
        val reward: String = "",
        val notice: String = ""
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bid)
            dest.writeString(type)
            dest.writeString(icon)
            dest.writeString(title)
            dest.writeString(reward)
            dest.writeString(notice)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<BubbleInfo> {
            override fun createFromParcel(source: Parcel) = BubbleInfo(
                source.readString() ?: "", source.readString() ?: "", source.readString(),
                source.readString(), source.readString() ?: "", source.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<BubbleInfo>(size)
        }
    }

    /** ca: the cash-coupon total; ca_commission: the friends' share. */
    data class TodayData(val ca: String = "", val ca_commission: String = "")

    /** type "1": content is a web link; "999": content names an in-app page. */
    data class HotActivity(val banner: String? = null, val type: String = "", val content: String = "")
}
