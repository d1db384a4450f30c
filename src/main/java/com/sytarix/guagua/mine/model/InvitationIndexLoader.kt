/*
 * Runs an InvitationIndexRequest for the loader's page and page size, then stores the result's
 * data in myInvitationDataSource.
 */
package com.sytarix.guagua.mine.model

class InvitationIndexLoader(
    val model: MineViewModel,
    val page: Int,
    val pageSize: Int
) {
    suspend fun load() {
        val dataSource = model.remoteDataSource
        // Data is assigned even when it is null.
        model.myInvitationDataSource.value =
            model.showMsgWhenRequestFailed(dataSource.executeRequest(
                InvitationIndexRequest(
                    dataSource, this
                )
            )).data
    }
}
