package com.sytarix.guagua.common.advertisement.model

/**
 * /api/income/boxinfo: is_open "1" when the box may be opened now.
 */
data class BoxInfoData(var is_open: String = "")
