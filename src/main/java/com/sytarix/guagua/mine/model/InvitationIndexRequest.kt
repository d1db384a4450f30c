/*
 * Requests one page of the invitation index and turns the raw reply into an
 * ApiResource<MyInvitationData>. The class itself is the suspend function that
 * InvitationIndexLoader passes to executeRequest. Page and page size come from the loader and are
 * sent as strings.
 */
package com.sytarix.guagua.mine.model

import app.mine.data.requestInviteIndex
import app.network.parser.RemoteDataSource
import app.network.model.ApiResource
import app.network.model.ApiResponse
import app.log.LogHelper
import app.json.JsonUtil
import kotlinx.coroutines.CoroutineScope

class InvitationIndexRequest(
    private val dataSource: RemoteDataSource,
    private val loader: InvitationIndexLoader
) : suspend (CoroutineScope) -> ApiResource<MyInvitationData> {
    override suspend fun invoke(scope: CoroutineScope): ApiResource<MyInvitationData> {
        val parseResult = ApiResource<MyInvitationData>()
        val initResponse: ApiResource<String> = ApiResource("")
        // An exception from the call is caught, turned into a message by errorMessage, and
        // apiResult becomes null.
        val apiResult: String? = try {
            loader.model.remoteApi.requestInviteIndex(loader.page.toString(),loader.pageSize.toString())
        } catch (exception: Exception) {
            initResponse.message = dataSource.errorMessage(exception)
            null
        }
        parseResult.code = initResponse.code
        parseResult.message = initResponse.message
        // A null or empty reply returns early with only the placeholder's code and any caught
        // message.
        if (apiResult.isNullOrEmpty()) {
            return parseResult
        } else {
            val response: ApiResponse = dataSource.parse(apiResult)
            // A code other than successCode() replaces the copied code and message with the
            // server's, and data stays unset.
            if (response.code == dataSource.successCode()) {
                val dataJson = response.body()
                var data: MyInvitationData? = null
                // An empty body leaves data null. JSON that fails to parse is logged and also
                // leaves data null, while successMsg is still set.
                if (dataJson.isNotEmpty()) {
                    data = try {
                        JsonUtil.parser().fromJson(dataJson, MyInvitationData::class.java)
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
