package com.sytarix.guagua.main.model

import app.main.data.CommonApi
import app.main.data.requestCommonMaterial
import com.common.core.module.model.BasicViewModel
import com.helper.json.gson.GsonHolder
import kotlinx.coroutines.launch

class MainViewModel(val remoteApi: CommonApi) : BasicViewModel() {

    // Loads the app's texts (/api/common/material) into GlobalConfigData.instance.
    fun getGlobalTextConfig() {
        scope.launch {
            val raw = remoteDataSource.execute {
                try {
                    remoteApi.requestCommonMaterial()
                } catch (e: Exception) {
                    null
                }
            } ?: return@launch
            val response = remoteDataSource.parse(raw)
            if (response.code == remoteDataSource.successCode && response.data.isNotEmpty()) {
                GlobalConfigData.instance = GsonHolder.getGson().fromJson(response.data, GlobalConfigData::class.java)
            }
        }
    }
}
