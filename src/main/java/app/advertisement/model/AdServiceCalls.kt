package app.advertisement.model

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin calls of AdService with the url left out, through its DefaultImpls helpers, whose mask
// bit (the url's position) selects the default address.

suspend fun AdService.requestBoxIncome(source: String): String =
    suspendCoroutineUninterceptedOrReturn { AdService.DefaultImpls.requestBoxIncomeWithDefaults(this, source, "", it, 2, null) }

suspend fun AdService.requestBoxInfo(): String =
    suspendCoroutineUninterceptedOrReturn { AdService.DefaultImpls.requestBoxInfoWithDefaults(this, "", it, 1, null) }
