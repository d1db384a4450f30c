package com.sytarix.guagua.zalrinia.model

import androidx.lifecycle.MutableLiveData
import app.config.LogHelper
import app.network.model.ApiResource
import app.zalrinia.data.ZalriNiaApi
import app.zalrinia.data.requestIncomeBubble
import app.zalrinia.data.requestStepConvert
import app.zalrinia.data.requestUserHome
import com.common.core.module.model.BasicViewModel
import com.helper.json.gson.GsonHolder
import kotlinx.coroutines.launch

class ZalriNiaViewModel(val remoteApi: ZalriNiaApi) : BasicViewModel() {

    val zalriNiaHomeDataSource = MutableLiveData<ZalriNiaHomeData>()

    val exchangeStepDataSource = MutableLiveData<BubbleRewardData>()

    val bubbleRewardDataSource = MutableLiveData<BubbleRewardResultData>()

    fun getZalriNiaHomeData() {
        scope.launch {
            request(ZalriNiaHomeData::class.java) { remoteApi.requestUserHome() }?.let {
                zalriNiaHomeDataSource.value = it
            }
        }
    }

    fun exchangeStep(count: String) {
        scope.launch {
            request(BubbleRewardData::class.java) { remoteApi.requestStepConvert(count) }?.let {
                exchangeStepDataSource.value = it
            }
        }
    }

    fun getBubbleReward(bid: String, isMoneyCoupon: Boolean) {
        scope.launch {
            request(BubbleRewardResultData::class.java) { remoteApi.requestIncomeBubble(bid) }?.let {
                it.isMoneyCouponReward = isMoneyCoupon
                bubbleRewardDataSource.value = it
            }
        }
    }

    /**
     * Sends the call and parses the envelope's data. A failure (transport error or a server code
     * other than success) is shown as a toast and gives null, so the data sources keep their value.
     */
    private suspend fun <T> request(type: Class<T>, call: suspend () -> String): T? {
        val resource = remoteDataSource.executeRequest {
            val result = ApiResource<T>()
            val raw = try {
                call()
            } catch (e: Exception) {
                result.message = remoteDataSource.errorMessage(e)
                null
            }
            if (!raw.isNullOrEmpty()) {
                val response = remoteDataSource.parse(raw)
                if (response.code == remoteDataSource.successCode) {
                    result.data = try {
                        GsonHolder.getGson().fromJson(response.data, type)
                    } catch (e: Exception) {
                        LogHelper.log("DataParser", "parse2Object", e.message)
                        null
                    }
                } else {
                    result.code = response.code
                    result.message = response.message
                }
            }
            result
        }
        return showMsgWhenRequestFailed(resource).data
    }
}
