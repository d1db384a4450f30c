package app.common.base.storage.prefs

import storage.prefs.PreferenceStore

/** The same store as app.base.core.cache.local.SimpleLocalCache, reached through prefs(). */
class SimpleLocalCache private constructor() {
    fun prefs(): PreferenceStore = app.base.core.cache.local.SimpleLocalCache.instance().store()

    companion object {
        private val shared = SimpleLocalCache()

        @JvmStatic
        fun instance(): SimpleLocalCache = shared
    }
}
