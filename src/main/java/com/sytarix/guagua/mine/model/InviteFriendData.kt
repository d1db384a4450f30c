package com.sytarix.guagua.mine.model

/**
 * The invite poster (/api/invite/share): poster backgrounds and the invite link.
 */
data class InviteFriendData(
    var bgimage_set: List<String> = emptyList(),
    var invite_link: String = ""
)
