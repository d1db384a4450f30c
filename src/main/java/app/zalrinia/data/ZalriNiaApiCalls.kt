package app.zalrinia.data

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin calls of ZalriNiaApi with the path left out, through its DefaultImpls helpers, whose mask
// bit (the path's position) selects the default address.

suspend fun ZalriNiaApi.requestUserHome(): String =
    suspendCoroutineUninterceptedOrReturn { ZalriNiaApi.DefaultImpls.requestUserHomeWithDefaults(this, "", it, 1, null) }

suspend fun ZalriNiaApi.requestStepConvert(count: String): String =
    suspendCoroutineUninterceptedOrReturn { ZalriNiaApi.DefaultImpls.requestStepConvertWithDefaults(this, count, "", it, 2, null) }

suspend fun ZalriNiaApi.requestIncomeBubble(bid: String): String =
    suspendCoroutineUninterceptedOrReturn { ZalriNiaApi.DefaultImpls.requestIncomeBubbleWithDefaults(this, bid, "", it, 2, null) }
