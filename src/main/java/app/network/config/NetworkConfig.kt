package app.network.config

/** Retrofit's base address (ends in "/") and the client's timeouts. */
class NetworkConfig(val baseUrl: String, val timeoutSeconds: Long)
