package com.sytarix.guagua.common.advertisement.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An opened box (/api/income/boxincome): the seconds until the next box and the rewards.
 * reward_info is a java.util.ArrayList of Parcelables: it travels as the "bean" extra.
 */
data class BoxRewardData(
    var countdown_s: String = "",
    var reward_info: ArrayList<RewardInfo>? = null
) {
    data class RewardInfo(
        var title: String = "",
        var number: String = "",
        var icon: String = ""
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(number)
            dest.writeString(icon)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RewardInfo> {
            override fun createFromParcel(source: Parcel): RewardInfo =
                RewardInfo(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<RewardInfo?> = arrayOfNulls(size)
        }
    }
}
