/*
 * Runs a SignIndexRequest through the model's remote data source and publishes the result's data
 * to signIndexDataSource.
 */
package com.sytarix.guagua.mine.model

class SignIndexLoader(
    val model: MineViewModel
) {
    suspend fun load() {
        val dataSource = model.remoteDataSource
        val response = model.showMsgWhenRequestFailed(
            dataSource.executeRequest(
                SignIndexRequest(dataSource, this)
            )
        )
        // Null data leaves the previous value in place.
        response.data?.let {
            model.signIndexDataSource.value = it
        }
    }
}
