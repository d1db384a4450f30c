package com.common.core.module.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.model.ApiResource
import app.network.parser.RemoteDataSource
import common.ui.toast.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BasicViewModel : ViewModel() {
    /** 0: request started, 1: request finished. */
    val requestState = MutableLiveData<Int>()

    val remoteDataSource = RemoteDataSource(requestState)

    /** Loaders are launched here, on Main, since they set LiveData values directly. */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** A failed resource carries a message: it is shown as a toast. */
    fun <T> showMsgWhenRequestFailed(resource: ApiResource<T>): ApiResource<T> {
        if (resource.message.isNotEmpty()) {
            ToastUtil.show(resource.message, false)
        }
        return resource
    }

    override fun onCleared() {
        scope.cancel()
    }
}
