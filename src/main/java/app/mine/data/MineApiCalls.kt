/*
 * Wraps each MineApi helper in a suspend function, so Kotlin callers get the reply text without
 * passing an address. suspendCoroutineUninterceptedOrReturn hands the caller's continuation to the
 * helper. A direct result returns at once. The suspension marker makes the caller wait until that
 * continuation is resumed.
 */
package app.mine.data

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin calls of MineApi with the url left out: each goes through the method's Defaults helper,
// whose mask bit (the url's position) selects the default address.

suspend fun MineApi.requestBoxIncome(source: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestBoxIncomeWithDefaults(this, source, "", it, 2, null) }

/**
 * With no arguments of its own, the address is the first parameter, so the mask is 1 shl 0 = 1.
 */
suspend fun MineApi.requestSignIndex(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestSignIndexWithDefaults(this, "", it, 1, null) }

/**
 * openId and nickname come first and the address is third, so the mask is 1 shl 2 = 4.
 */
suspend fun MineApi.requestBindWX(openId: String, nickname: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestBindWXWithDefaults(this, openId, nickname, "", it, 4, null) }

suspend fun MineApi.requestUserMyCenter(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestUserMyCenterWithDefaults(this, "", it, 1, null) }

/**
 * page and size are passed as text, not numbers. The address is third, so the mask is 4.
 */
suspend fun MineApi.requestInviteIndex(page: String, size: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestInviteIndexWithDefaults(this, page, size, "", it, 4, null) }

suspend fun MineApi.requestAboutUs(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestAboutUsWithDefaults(this, "", it, 1, null) }

suspend fun MineApi.requestWithdrawRecord(page: String, size: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestWithdrawRecordWithDefaults(this, page, size, "", it, 4, null) }

suspend fun MineApi.requestInviteShare(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestInviteShareWithDefaults(this, "", it, 1, null) }

/**
 * phone and code come first, so the address sits at index 2 and the mask is 4.
 */
suspend fun MineApi.requestUserLogin(phone: String, code: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestUserLoginWithDefaults(this, phone, code, "", it, 4, null) }

suspend fun MineApi.requestWithdrawIndex(): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestWithdrawIndexWithDefaults(this, "", it, 1, null) }

/**
 * phone comes first and the address second, giving the mask 1 shl 1 = 2.
 */
suspend fun MineApi.requestSmsIndex(phone: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestSmsIndexWithDefaults(this, phone, "", it, 2, null) }

suspend fun MineApi.requestWithdrawConfirm(gid: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestWithdrawConfirmWithDefaults(this, gid, "", it, 2, null) }

suspend fun MineApi.requestSignGetMb(day: String): String =
    suspendCoroutineUninterceptedOrReturn { MineApi.Defaults.requestSignGetMbWithDefaults(this, day, "", it, 2, null) }
