package app.network.model

/**
 * The backend's reply envelope: code, message and the payload as JSON text ("" when absent).
 */
class ApiResponse(val code: Int, val message: String, val data: String) {
    val extra: String
        get() = message

    fun body(): String = data
}
