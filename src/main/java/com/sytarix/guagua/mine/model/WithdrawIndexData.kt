package com.sytarix.guagua.mine.model

/**
 * The withdraw page (/api/withd/index).
 */
data class WithdrawIndexData(
    var user_data: UserData? = null,
    var new_welfare: NewWelfare? = null,
    var withd_gear: MutableList<WithdrawGearData>? = null,
    var more: List<More>? = null
) {
    /** ca and to_b are HTML; is_bindwx "1" = WeChat bound. */
    data class UserData(
        var ca: String = "",
        var to_b: String = "",
        var is_bindwx: String? = null
    )

    data class NewWelfare(
        var background_img: String? = null,
        var button_img: String? = null,
        var gid: String = ""
    )

    /** title and subtitle are HTML. */
    data class WithdrawGearData(
        var gid: String = "",
        var title: String = "",
        var subtitle: String = ""
    )

    /** type "1": content is a web page; "999": content names an in-app page. */
    data class More(
        var banner: String? = null,
        var type: String = "",
        var content: String = ""
    )
}
