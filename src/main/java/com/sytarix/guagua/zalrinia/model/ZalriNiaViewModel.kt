/*
 * Loads the home data, converts steps and claims bubble rewards through ZalriNiaApi, posting each
 * decoded reply to its own LiveData. Each public call launches a coroutine in the base scope and
 * runs the request through requestData. It sets the matching data source only when a result comes
 * back, so observers see only successes and the previous value stays after a failure.
 */
package com.sytarix.guagua.zalrinia.model

import androidx.lifecycle.MutableLiveData
import app.zalrinia.data.ZalriNiaApi
import app.zalrinia.data.requestIncomeBubble
import app.zalrinia.data.requestStepConvert
import app.zalrinia.data.requestUserHome
import com.common.core.module.model.BasicViewModel
import kotlinx.coroutines.launch

class ZalriNiaViewModel(val remoteApi: ZalriNiaApi) : BasicViewModel() {

    val zalriNiaHomeDataSource = MutableLiveData<ZalriNiaHomeData>()

    val exchangeStepDataSource = MutableLiveData<BubbleRewardData>()

    val bubbleRewardDataSource = MutableLiveData<BubbleRewardResultData>()

    fun getZalriNiaHomeData() {
        scope.launch {
            requestData(ZalriNiaHomeData::class.java) { remoteApi.requestUserHome() }?.let {
                zalriNiaHomeDataSource.value = it
            }
        }
    }

    fun exchangeStep(count: String) {
        scope.launch {
            requestData(BubbleRewardData::class.java) { remoteApi.requestStepConvert(count) }?.let {
                exchangeStepDataSource.value = it
            }
        }
    }

    fun getBubbleReward(bid: String, isMoneyCoupon: Boolean) {
        scope.launch {
            requestData(BubbleRewardResultData::class.java) { remoteApi.requestIncomeBubble(bid) }?.let {
                // The reply does not carry the bubble's kind, so the caller's flag is set on it
                // before posting, where observers of bubbleRewardDataSource can read it.
                it.isMoneyCouponReward = isMoneyCoupon
                bubbleRewardDataSource.value = it
            }
        }
    }

    /** A failure is shown as a toast and gives null, so the data sources keep their value. */
    private suspend fun <T> requestData(type: Class<T>, call: suspend () -> String): T? =
        showMsgWhenRequestFailed(request(type, call)).data
}
