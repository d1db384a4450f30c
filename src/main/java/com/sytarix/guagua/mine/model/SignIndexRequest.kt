/*
 * Fetches the sign index, which takes no parameters, and converts the reply into an
 * ApiResource<SignBeanInfo>. The class acts as the suspend function that SignIndexLoader gives to
 * executeRequest. A failed call, a non-success code and an unparseable body are each reported
 * through code and message rather than data.
 */
package com.sytarix.guagua.mine.model

import app.mine.data.requestSignIndex
import app.network.parser.RemoteDataSource
import app.network.model.ApiResource
import app.network.model.ApiResponse
import app.log.LogHelper
import app.json.JsonUtil
import kotlinx.coroutines.CoroutineScope

class SignIndexRequest(
    private val dataSource: RemoteDataSource,
    private val loader: SignIndexLoader
) : suspend (CoroutineScope) -> ApiResource<SignBeanInfo> {
    override suspend fun invoke(scope: CoroutineScope): ApiResource<SignBeanInfo> {
        val parseResult = ApiResource<SignBeanInfo>()
        val initResponse: ApiResource<String> = ApiResource("")
        // A caught exception sets the placeholder's message from errorMessage and yields a null
        // reply.
        val apiResult: String? = try {
            loader.model.remoteApi.requestSignIndex()
        } catch (exception: Exception) {
            initResponse.message = dataSource.errorMessage(exception)
            null
        }
        // The placeholder's code is copied here, and a successful parse keeps it.
        parseResult.code = initResponse.code
        parseResult.message = initResponse.message
        // A null or empty reply stops here.
        if (apiResult.isNullOrEmpty()) {
            return parseResult
        } else {
            val response: ApiResponse = dataSource.parse(apiResult)
            // Only a matching success code reaches body parsing. Any other code overwrites code
            // and message with the server's values.
            if (response.code == dataSource.successCode()) {
                val dataJson = response.body()
                var data: SignBeanInfo? = null
                // An empty body or a parse error, which is logged, both end with null data.
                if (dataJson.isNotEmpty()) {
                    data = try {
                        JsonUtil.parser().fromJson(dataJson, SignBeanInfo::class.java)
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
