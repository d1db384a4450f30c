package com.common.core.module.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.model.ApiResource
import app.network.parser.RemoteDataSource
import com.helper.json.gson.GsonHolder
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

    /**
     * Calls the api off the main thread and reads the envelope into the payload of [type]; a
     * failure carries the server's or the transport's message.
     */
    protected suspend fun <T> request(type: Class<T>, call: suspend () -> String): ApiResource<T> =
        remoteDataSource.execute {
            val result = ApiResource<T>()
            try {
                val response = remoteDataSource.parse(call())
                if (response.code == remoteDataSource.successCode) {
                    if (response.data.isNotEmpty()) result.data = GsonHolder.getGson().fromJson(response.data, type)
                    result.extra = response.extra
                    result.successMsg = response.message
                } else {
                    result.code = response.code
                    result.message = response.message
                }
            } catch (e: Exception) {
                result.message = remoteDataSource.errorMessage(e)
            }
            result
        }

    override fun onCleared() {
        scope.cancel()
    }
}
