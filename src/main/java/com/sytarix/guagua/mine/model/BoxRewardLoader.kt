/*
 * Fetches box income as a raw string, unwraps the server envelope and decodes its payload into
 * BoxRewardData, then returns the wrapped result to the caller instead of publishing it. run hands
 * requestAndParse2Obj to the data source's execute. The helper fills one ApiResource step by step:
 * the transport code and message first, then either the envelope's failure code or the decoded
 * data.
 */
package com.sytarix.guagua.mine.model

import app.mine.data.requestBoxIncome
import app.network.model.ApiResource
import app.log.LogHelper
import com.helper.json.gson.GsonHolder
import com.sytarix.guagua.common.advertisement.model.BoxRewardData

class BoxRewardLoader(private val model: MineViewModel) {

    suspend fun run(): ApiResource<BoxRewardData> = model.remoteDataSource.execute { requestAndParse2Obj() }

    private suspend fun requestAndParse2Obj(): ApiResource<BoxRewardData> {
        val result = ApiResource<BoxRewardData>()
        // 获取原始返回数据
        val requestResponse = ApiResource("")
        try {
            // If the call throws, data keeps the value given to the constructor and the error text
            // becomes the message, so the parsing below is skipped when that value is empty.
            requestResponse.data = model.remoteApi.requestBoxIncome("1")
        } catch (e: Exception) {
            requestResponse.message = model.remoteDataSource.errorMessage(e)
        }
        result.code = requestResponse.code
        result.message = requestResponse.message
        // 解析原始返回数据
        requestResponse.data?.apply {
            if (isNotEmpty()) {
                val apiResponse = model.remoteDataSource.parse(this)
                if (apiResponse.code == model.remoteDataSource.successCode) {
                    result.data = if (apiResponse.data.isNotEmpty()) {
                        try {
                            GsonHolder.getGson().fromJson(apiResponse.data, BoxRewardData::class.java)
                        } catch (e: Exception) {
                            LogHelper.log("DataParser", "parse2Object", e.message)
                            null
                        }
                    } else {
                        null
                    }
                    result.extra = apiResponse.extra
                } else {
                    result.code = apiResponse.code
                    result.message = apiResponse.extra
                }
            }
        }
        return result
    }
}
