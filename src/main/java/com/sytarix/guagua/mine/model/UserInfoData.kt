/*
 * Holds the user's profile, kept in memory and stored through SimpleLocalCache under
 * "userInfoData"; the stored copy is loaded when the companion is first used, and cacheToDisk
 * replaces both copies.
 */
package com.sytarix.guagua.mine.model

import app.base.core.cache.local.SimpleLocalCache

data class UserInfoData(
        var uid: String = "",
        var show_id: String = "",
        var phone: String = "",
        var nickname: String = "",
        var avatar: String = "",
        var invite_code: String = "",
        var today_step: String = "",        // 今日步数
        var convertible_step: String = "",  // 可兑换步数
        var today_cash_coupon: String = "",
        var today_coupon: String = ""
) {
    companion object {
        private var sUserInfoCache: UserInfoData? = SimpleLocalCache.instance().store().getObject("userInfoData", UserInfoData::class.java)
        /**
         * Must follow sUserInfoCache, since getInstance reads it during initialization.
         */
        private var sUidCache = getInstance().uid

        fun getInstance(): UserInfoData {
            // With nothing stored, each call returns a new blank object, so edits to it persist
            // only after cacheToDisk.
            return sUserInfoCache ?: UserInfoData()
        }

        fun getCachedUid(): String {
            return sUidCache
        }
    }

    fun cacheToDisk() {
        sUidCache = uid
        sUserInfoCache = this
        SimpleLocalCache.instance().store().putObject("userInfoData", this)
    }

    fun isEmpty(): Boolean {
        // Step and coupon fields are ignored here.
        return uid.isEmpty() && show_id.isEmpty() && phone.isEmpty() && nickname.isEmpty() && avatar.isEmpty() && invite_code.isEmpty()
    }

    fun isNotEmpty(): Boolean = isEmpty().not()
}
