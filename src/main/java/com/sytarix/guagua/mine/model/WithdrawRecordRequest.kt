/*
 * Requests one page of withdraw records and builds an ApiResource<WithdrawRecordData> from the
 * reply. It is the suspend function a WithdrawRecordLoader passes to executeRequest. Page and
 * pageSize are read from that loader and sent as strings.
 */
package com.sytarix.guagua.mine.model

import app.mine.data.requestWithdrawRecord
import app.network.parser.RemoteDataSource
import app.network.model.ApiResource
import app.network.model.ApiResponse
import app.log.LogHelper
import app.json.JsonUtil
import kotlinx.coroutines.CoroutineScope

class WithdrawRecordRequest(
    private val dataSource: RemoteDataSource,
    private val loader: WithdrawRecordLoader
) : suspend (CoroutineScope) -> ApiResource<WithdrawRecordData> {
    override suspend fun invoke(scope: CoroutineScope): ApiResource<WithdrawRecordData> {
        val parseResult = ApiResource<WithdrawRecordData>()
        val initResponse: ApiResource<String> = ApiResource("")
        // Any exception from the call becomes a message through errorMessage, with a null result.
        val apiResult: String? = try {
            loader.model.remoteApi.requestWithdrawRecord(loader.page.toString(),loader.pageSize.toString())
        } catch (exception: Exception) {
            initResponse.message = dataSource.errorMessage(exception)
            null
        }
        parseResult.code = initResponse.code
        parseResult.message = initResponse.message
        // An empty or null result returns the resource with only the copied code and message.
        if (apiResult.isNullOrEmpty()) {
            return parseResult
        } else {
            val response: ApiResponse = dataSource.parse(apiResult)
            // On a non-success code, the server's code and message overwrite the copied ones and
            // no data is set.
            if (response.code == dataSource.successCode()) {
                val dataJson = response.body()
                var data: WithdrawRecordData? = null
                // Both an empty body and a logged parse failure leave data null.
                if (dataJson.isNotEmpty()) {
                    data = try {
                        JsonUtil.parser().fromJson(dataJson, WithdrawRecordData::class.java)
                    } catch (exception: Exception) {
                        LogHelper.log("DataParser", "parse2Object", exception.message)
                        null
                    }
                }
                parseResult.data = data
                parseResult.successMsg = response.message
            } else {
                parseResult.code = response.code
                parseResult.message = response.message
            }
        }
        return parseResult
    }
}
