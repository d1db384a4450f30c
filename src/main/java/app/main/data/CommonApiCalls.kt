package app.main.data

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin calls of CommonApi with the url left out, through its Defaults helper (mask bit 1 = url).

suspend fun CommonApi.requestCommonMaterial(): String =
    suspendCoroutineUninterceptedOrReturn { CommonApi.Defaults.requestCommonMaterialWithDefaults(this, "", it, 1, null) }
