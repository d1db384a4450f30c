package com.sytarix.guagua.common.advertisement.model

/**
 * An opened box: the code of the screen that asked for it and the seconds until the next box.
 */
data class RequestOpenBoxData(val requestCode: Int, val remaining: Int)
