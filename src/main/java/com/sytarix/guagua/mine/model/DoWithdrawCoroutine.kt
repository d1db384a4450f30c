/*
 * Confirms a withdrawal for one gid and hands the whole outcome to the view model's
 * withdrawResultDataSource. Unlike the classes that publish only decoded data, run assigns the
 * full ApiResource, so observers also receive failures and must read its code and message
 * themselves. requestAndParse2Obj builds that resource from the raw reply.
 */
package com.sytarix.guagua.mine.model

import app.mine.data.requestWithdrawConfirm
import app.network.model.ApiResource
import app.log.LogHelper
import com.helper.json.gson.GsonHolder

class DoWithdrawCoroutine(
    private val model: MineViewModel,
    private val gid: String
) {
    suspend fun run() {
        val response = model.remoteDataSource.execute { requestAndParse2Obj() }
        model.withdrawResultDataSource.value = response
    }

    private suspend fun requestAndParse2Obj(): ApiResource<WithdrawResultData> {
        val result = ApiResource<WithdrawResultData>()
        // 获取原始返回数据
        val requestResponse = ApiResource("")
        try {
            requestResponse.data = model.remoteApi.requestWithdrawConfirm(gid)
        } catch (e: Exception) {
            requestResponse.message = model.remoteDataSource.errorMessage(e)
        }
        result.code = requestResponse.code
        result.message = requestResponse.message
        // 解析原始返回数据
        requestResponse.data?.apply {
            if (isNotEmpty()) {
                val apiResponse = model.remoteDataSource.parse(this)
                // Only the success branch decodes WithdrawResultData and copies extra. For
                // example, a success code with an empty payload gives the success code and null
                // data, which observers must handle.
                if (apiResponse.code == model.remoteDataSource.successCode) {
                    result.data = if (apiResponse.data.isNotEmpty()) {
                        try {
                            GsonHolder.getGson().fromJson(apiResponse.data, WithdrawResultData::class.java)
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
