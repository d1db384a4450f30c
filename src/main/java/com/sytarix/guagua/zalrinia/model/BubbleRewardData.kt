/*
 * Carries one granted reward and writes it to a Parcel, then reads it back, as two strings in the
 * same order.
 */
package com.sytarix.guagua.zalrinia.model

import android.os.Parcel
import android.os.Parcelable

/** One reward the server granted: title and amount, both HTML. */
data class BubbleRewardData(val title: String = "", val reward: String = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads the title first and then the
        // reward.
        dest.writeString(title)
        dest.writeString(reward)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BubbleRewardData> {
        override fun createFromParcel(source: Parcel) =
            BubbleRewardData(source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<BubbleRewardData>(size)
    }
}
