package app.di.provider

/**
 * The backend's base address, without a trailing "/": the system property guagua.base.url, else
 * the backend stand-in on this machine. Settable at run time.
 */
class ApiConfig {
    var baseUrl: String = System.getProperty("guagua.base.url") ?: "http://127.0.0.1:8765"

    companion object {
        @JvmField
        val instance = ApiConfig()

        val baseUrl: String
            get() = instance.baseUrl
    }
}
