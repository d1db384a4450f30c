/*
 * Carries one withdrawal result between screens by writing its three strings to a Parcel and
 * rebuilding them through CREATOR.
 */
package com.sytarix.guagua.mine.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A confirmed withdrawal (/api/withd/confirm); cn_y is HTML. Passed to the result screen as a
 * Parcelable extra.
 */
data class WithdrawResultData(
    var cn_y: String = "",
    var datetime: String = "",
    var mch_billno: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cn_y)
        dest.writeString(datetime)
        dest.writeString(mch_billno)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WithdrawResultData> {
        /**
         * Reads back in the order writeToParcel wrote them: cn_y, datetime, mch_billno. A null
         * string becomes empty, and reordering either side would swap the fields.
         */
        override fun createFromParcel(source: Parcel): WithdrawResultData =
            WithdrawResultData(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int): Array<WithdrawResultData?> = arrayOfNulls(size)
    }
}
