/*
 * Fetches the shared text configuration and, when the response carries data, replaces the
 * process-wide GlobalConfigData instance.
 */
package com.sytarix.guagua.main.model

import app.main.data.CommonApi
import app.main.data.requestCommonMaterial
import com.common.core.module.model.BasicViewModel
import kotlinx.coroutines.launch

class MainViewModel(val remoteApi: CommonApi) : BasicViewModel() {

    // Loads the app's texts (/api/common/material) into GlobalConfigData.instance.
    fun getGlobalTextConfig() {
        scope.launch {
            // When data is null, the previous GlobalConfigData.instance stays as it was.
            request(GlobalConfigData::class.java) { remoteApi.requestCommonMaterial() }.data?.let {
                GlobalConfigData.instance = it
            }
        }
    }
}
