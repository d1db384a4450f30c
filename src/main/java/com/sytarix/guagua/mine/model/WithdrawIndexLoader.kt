/*
 * Runs a WithdrawIndexRequest and copies the result's data into withdrawIndexDataSource.
 */
package com.sytarix.guagua.mine.model

class WithdrawIndexLoader(
    val model: MineViewModel,
) {
    suspend fun load() {
        val dataSource = model.remoteDataSource
        val response = model.showMsgWhenRequestFailed(
            dataSource.executeRequest(
                WithdrawIndexRequest(dataSource, this)
            )
        )
        // The stored value changes only when data is non-null.
        response.data?.let {
            model.withdrawIndexDataSource.value = it
        }
    }
}
