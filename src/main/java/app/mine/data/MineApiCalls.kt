package app.mine.data

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin calls of MineApi with the url left out: each goes through the method's Defaults helper,
// whose mask bit (the url's position) selects the default address.

suspend fun MineApi.requestBoxIncome(source: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestBoxIncome$default`(this, source, "", it, 2, null) }

suspend fun MineApi.requestSignIndex(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestSignIndex$default`(this, "", it, 1, null) }

suspend fun MineApi.requestBindWX(openId: String, nickname: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestBindWX$default`(this, openId, nickname, "", it, 4, null) }

suspend fun MineApi.requestUserMyCenter(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestUserMyCenter$default`(this, "", it, 1, null) }

suspend fun MineApi.requestInviteIndex(page: String, size: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestInviteIndex$default`(this, page, size, "", it, 4, null) }

suspend fun MineApi.requestAboutUs(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestAboutUs$default`(this, "", it, 1, null) }

suspend fun MineApi.requestWithdrawRecord(page: String, size: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestWithdrawRecord$default`(this, page, size, "", it, 4, null) }

suspend fun MineApi.requestInviteShare(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestInviteShare$default`(this, "", it, 1, null) }

suspend fun MineApi.requestUserLogin(phone: String, code: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestUserLogin$default`(this, phone, code, "", it, 4, null) }

suspend fun MineApi.requestWithdrawIndex(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestWithdrawIndex$default`(this, "", it, 1, null) }

suspend fun MineApi.requestSmsIndex(phone: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestSmsIndex$default`(this, phone, "", it, 2, null) }

suspend fun MineApi.requestWithdrawConfirm(gid: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestWithdrawConfirm$default`(this, gid, "", it, 2, null) }

suspend fun MineApi.requestSignGetMb(day: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.`requestSignGetMb$default`(this, day, "", it, 2, null) }
