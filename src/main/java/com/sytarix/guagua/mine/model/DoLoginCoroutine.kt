/*
 * Logs a user in with a phone and code and, on success, caches the returned user info to disk and
 * publishes it through the view model. run first passes the response through
 * showMsgWhenRequestFailed and acts only when the data it returns is non-null. requestAndParse2Obj
 * builds that response from the raw login reply in the same way for every outcome.
 */
package com.sytarix.guagua.mine.model

import app.mine.data.requestUserLogin
import app.network.model.ApiResource
import app.log.LogHelper
import com.helper.json.gson.GsonHolder

class DoLoginCoroutine(
    private val model: MineViewModel,
    private val phone: String,
    private val code: String
) {
    suspend fun run() {
        val response = model.remoteDataSource.execute { requestAndParse2Obj() }
        model.showMsgWhenRequestFailed(response).data?.apply {
            cacheToDisk()
            model.userInfoDataSource.value = this
        }
    }

    private suspend fun requestAndParse2Obj(): ApiResource<UserInfoData> {
        val result = ApiResource<UserInfoData>()
        // 获取原始返回数据
        val requestResponse = ApiResource("")
        try {
            requestResponse.data = model.remoteApi.requestUserLogin(phone, code)
        } catch (e: Exception) {
            requestResponse.message = model.remoteDataSource.errorMessage(e)
        }
        result.code = requestResponse.code
        result.message = requestResponse.message
        // 解析原始返回数据
        requestResponse.data?.apply {
            if (isNotEmpty()) {
                val apiResponse = model.remoteDataSource.parse(this)
                // A success code with an empty payload, or one Gson cannot decode, still yields
                // null data, which run then ignores. A non-success code replaces the transport
                // code so that the failure is reported instead.
                if (apiResponse.code == model.remoteDataSource.successCode) {
                    result.data = if (apiResponse.data.isNotEmpty()) {
                        try {
                            GsonHolder.getGson().fromJson(apiResponse.data, UserInfoData::class.java)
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
