package com.sytarix.guagua.main.model

// Texts of the app from /api/common/material; the last loaded one is kept for the withdraw pages.
data class GlobalConfigData(val withd_apply: WithdrawApplyData? = null) {
    data class WithdrawApplyData(
        val w_title: String = "",
        val w_success: String = "",
        val wx_policy: String = "",
        val submit_apply: String = "",
        val audit_policy: String = ""
    )

    companion object {
        @JvmStatic
        var instance = GlobalConfigData()
    }
}
