/*
 * Loads the about-us content and publishes it through aboutUsDataSource when decoding succeeds.
 * run routes the response through showMsgWhenRequestFailed and sets the value only when its data
 * is non-null, so the previous value stays in place on any failure.
 */
package com.sytarix.guagua.mine.model

import app.mine.data.requestAboutUs
import app.network.model.ApiResource
import app.log.LogHelper
import com.helper.json.gson.GsonHolder

class GetAboutUsDataCoroutine(private val model: MineViewModel) {

    suspend fun run() {
        val response = model.remoteDataSource.execute { requestAndParse2Obj() }
        model.showMsgWhenRequestFailed(response).data?.apply {
            model.aboutUsDataSource.value = this
        }
    }

    private suspend fun requestAndParse2Obj(): ApiResource<AboutUsData> {
        val result = ApiResource<AboutUsData>()
        // 获取原始返回数据
        val requestResponse = ApiResource("")
        try {
            requestResponse.data = model.remoteApi.requestAboutUs()
        } catch (e: Exception) {
            requestResponse.message = model.remoteDataSource.errorMessage(e)
        }
        result.code = requestResponse.code
        result.message = requestResponse.message
        // 解析原始返回数据
        requestResponse.data?.apply {
            // The envelope is parsed only when the raw reply has content. Otherwise result keeps
            // the transport code and message copied above, and run hands that to
            // showMsgWhenRequestFailed.
            if (isNotEmpty()) {
                val apiResponse = model.remoteDataSource.parse(this)
                if (apiResponse.code == model.remoteDataSource.successCode) {
                    result.data = if (apiResponse.data.isNotEmpty()) {
                        try {
                            // A Gson failure is logged and turned into null data rather than
                            // thrown, so run simply leaves the old value in place.
                            GsonHolder.getGson().fromJson(apiResponse.data, AboutUsData::class.java)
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
