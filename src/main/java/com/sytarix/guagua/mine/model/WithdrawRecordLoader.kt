/*
 * Loads one page of withdraw records through the model's remote data source and stores its data,
 * possibly null, in withdrawRecordDataSource.
 */
package com.sytarix.guagua.mine.model

class WithdrawRecordLoader(
    val model: MineViewModel,
    val page: Int,
    val pageSize: Int
) {
    suspend fun load() {
        val dataSource = model.remoteDataSource
        model.withdrawRecordDataSource.value =
            model.showMsgWhenRequestFailed(dataSource.executeRequest(
                WithdrawRecordRequest(
                    dataSource, this
                )
            )).data
    }
}
