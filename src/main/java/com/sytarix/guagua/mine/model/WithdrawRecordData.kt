package com.sytarix.guagua.mine.model

/**
 * One page of withdraw records (/api/withd/record), newest first.
 */
data class WithdrawRecordData(
    var list: List<Record>? = null,
    var total: Int = 0
) {
    data class Record(
        var title: String = "",
        var cn_y: String = "",
        var datetime: String = "",
        var status: String = ""
    )
}
