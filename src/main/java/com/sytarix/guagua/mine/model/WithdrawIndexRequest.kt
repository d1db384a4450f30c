/*
 * Loads the withdraw index and maps the raw string reply onto an ApiResource<WithdrawIndexData>.
 * WithdrawIndexLoader hands an instance to executeRequest as a suspend function. Errors at each
 * stage end in a resource whose code and message describe the failure.
 */
package com.sytarix.guagua.mine.model

import app.mine.data.requestWithdrawIndex
import app.network.parser.RemoteDataSource
import app.network.model.ApiResource
import app.network.model.ApiResponse
import app.log.LogHelper
import app.json.JsonUtil
import kotlinx.coroutines.CoroutineScope

class WithdrawIndexRequest(
    private val dataSource: RemoteDataSource,
    private val loader: WithdrawIndexLoader
) : suspend (CoroutineScope) -> ApiResource<WithdrawIndexData> {
    override suspend fun invoke(scope: CoroutineScope): ApiResource<WithdrawIndexData> {
        val parseResult = ApiResource<WithdrawIndexData>()
        val initResponse: ApiResource<String> = ApiResource("")
        // If the call throws, errorMessage supplies the message and the reply becomes null.
        val apiResult: String? = try {
            loader.model.remoteApi.requestWithdrawIndex()
        } catch (exception: Exception) {
            initResponse.message = dataSource.errorMessage(exception)
            null
        }
        // The placeholder's code and message carry over, so a caught error still reaches the
        // caller.
        parseResult.code = initResponse.code
        parseResult.message = initResponse.message
        // Nothing is parsed from a null or empty reply.
        if (apiResult.isNullOrEmpty()) {
            return parseResult
        } else {
            val response: ApiResponse = dataSource.parse(apiResult)
            // A server code that differs from successCode() replaces code and message and leaves
            // data unset.
            if (response.code == dataSource.successCode()) {
                val dataJson = response.body()
                var data: WithdrawIndexData? = null
                // Data is null when the body is empty, or when JSON parsing fails and is logged.
                // successMsg is set either way.
                if (dataJson.isNotEmpty()) {
                    data = try {
                        JsonUtil.parser().fromJson(dataJson, WithdrawIndexData::class.java)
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
