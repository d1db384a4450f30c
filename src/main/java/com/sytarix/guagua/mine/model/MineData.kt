package com.sytarix.guagua.mine.model

/**
 * The user centre (/api/user/mycenter): the user, the four page links, the task list and the
 * expand (partner app) list.
 */
data class MineData(
    var user_info: UserInfoData? = null,
    var bxb_income_url: String = "",
    var ca_url: String = "",
    var voucher_url: String = "",
    var wallet_url: String = "",
    var task_list: MutableList<TaskData>? = null,
    var expand_list: List<ExpandData>? = null
) {
    /** type "1": content is a web page; "999": content names an in-app page. */
    data class TaskData(
        var title: String = "",
        var icon: String = "",
        var type: String = "",
        var content: String = ""
    )

    data class ExpandData(
        var title: String = "",
        var icon: String = "",
        var android_jump_sign: String = "",
        var android_url: String = "",
        var h5_url: String = ""
    ) {
        /** A third-party package name is present. */
        val hasJumpPackage: Boolean
            get() = android_jump_sign.isNotEmpty()
    }
}
