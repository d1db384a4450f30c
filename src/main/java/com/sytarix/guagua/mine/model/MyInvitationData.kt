package com.sytarix.guagua.mine.model

/**
 * One page of invited friends (/api/invite/index), newest first.
 */
data class MyInvitationData(
    var list: List<Invitee>? = null,
    var total: Int = 0
) {
    data class Invitee(
        var nickname: String = "",
        var avatar: String = "",
        var datetime: String = ""
    )
}
