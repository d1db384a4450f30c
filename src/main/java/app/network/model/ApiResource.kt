package app.network.model

/**
 * Result of one request. A fresh resource (code -1, empty message) counts as success; a failure
 * carries the server's code and message, or the transport error's message.
 */
class ApiResource<T>() {
    var code: Int = -1
    var message: String = ""
    var data: T? = null
    var extra: String? = null
    var successMsg: String? = null

    constructor(data: T) : this() {
        this.data = data
    }
}
