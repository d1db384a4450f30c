package com.sytarix.guagua.common.advertisement.model

import androidx.lifecycle.MutableLiveData
import app.advertisement.model.AdService
import app.advertisement.model.requestBoxIncome
import app.advertisement.model.requestBoxInfo
import app.network.model.ApiResource
import com.common.core.module.model.BasicViewModel
import kotlinx.coroutines.launch

/**
 * The treasure box: whether it may open (/api/income/boxinfo) and its rewards
 * (/api/income/boxincome). On success the server's text is in `extra`; a failure's is in
 * `message` and is shown as a toast.
 */
class AdViewModel(val remoteApi: AdService) : BasicViewModel() {

    val boxInfoDataSource = MutableLiveData<ApiResource<BoxInfoData>>()
    val boxRewardDataSource = MutableLiveData<ApiResource<BoxRewardData>>()

    fun getBoxInfo() {
        scope.launch {
            boxInfoDataSource.value = showMsgWhenRequestFailed(request(BoxInfoData::class.java) { remoteApi.requestBoxInfo() })
        }
    }

    fun getBoxReward(source: Int) {
        scope.launch {
            boxRewardDataSource.value = showMsgWhenRequestFailed(request(BoxRewardData::class.java) { remoteApi.requestBoxIncome(source.toString()) })
        }
    }
}
