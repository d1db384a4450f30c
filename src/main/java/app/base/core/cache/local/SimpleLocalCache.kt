package app.base.core.cache.local

import app.json.JsonUtil
import com.common.core.basic.BasicApp
import storage.prefs.PreferenceStore

/** The app's local key-value store: one SharedPreferences file, values as JSON. */
class SimpleLocalCache private constructor(private val store: PreferenceStore) {
    fun store(): PreferenceStore = store

    companion object {
        private val shared by lazy { SimpleLocalCache(PreferenceStore(BasicApp.instance, "app_cache", JsonUtil.parser())) }

        @JvmStatic
        fun instance(): SimpleLocalCache = shared
    }
}
