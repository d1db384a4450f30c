/*
 * Returns the Gson held by the app's single JsonUtil parser.
 */
package com.helper.json.gson

import app.json.JsonUtil
import com.google.gson.Gson

object GsonHolder {
    @JvmStatic
    fun getGson(): Gson = JsonUtil.parser().gson
}
