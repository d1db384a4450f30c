/*
 * Each field defaults to an empty string, so the class can be built without arguments.
 */
package com.sytarix.guagua.mine.model

data class AboutUsData(
    var show_id: String = "",
    var privacy_url: String = "",
    var xieyi_url: String = "",
)
