/*
 * Returns ApiConfig's base address, read afresh on each access, so changes made at run time show
 * up here.
 */
package app.network

import app.di.provider.ApiConfig

class HttpConfig {
    companion object {
        val baseUrl: String
            get() = ApiConfig.instance.baseUrl
    }
}
