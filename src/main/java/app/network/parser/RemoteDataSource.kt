/*
 * Handles request execution and reply parsing for callers that share one request-state LiveData.
 */
package app.network.parser

import androidx.lifecycle.MutableLiveData
import app.network.model.ApiResource
import app.network.model.ApiResponse
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs requests on the IO dispatcher and reads the backend's envelope
 * `{"code":200,"msg":"...","data":<json>}`. requestState gets 0 when a request starts, 1 when it ends.
 */
class RemoteDataSource(private val requestState: MutableLiveData<Int>) {
    val successCode: Int = 200

    fun successCode(): Int = successCode

    suspend fun <T> execute(block: suspend (CoroutineScope) -> T): T {
        requestState.postValue(0)
        try {
            return withContext(Dispatchers.IO) { block(this) }
        } finally {
            // This runs in finally, so 1 follows even when the block throws or is cancelled, and
            // the exception still reaches the caller. Because both values go through postValue, a
            // 1 posted before the main thread delivers the 0 leaves observers seeing only the 1.
            requestState.postValue(1)
        }
    }

    suspend fun <T> executeRequest(block: suspend (CoroutineScope) -> ApiResource<T>): ApiResource<T> = execute(block)

    /**
     * A transport error with no message is described by its exception class's simple name.
     */
    fun errorMessage(e: Exception): String = e.message ?: e.javaClass.simpleName

    fun parse(raw: String): ApiResponse {
        // Throws on text that is not a JSON object, and on a missing code member, because get then
        // returns null.
        val json = JsonParser.parseString(raw).asJsonObject
        val msg = json.get("msg")
        // data is kept as JSON text. An object stays as written, a string keeps its quotes, and
        // JSON null becomes empty.
        val data = json.get("data")
        return ApiResponse(
            json.get("code").asInt,
            if (msg == null || msg.isJsonNull) "" else msg.asString,
            if (data == null || data.isJsonNull) "" else data.toString()
        )
    }
}
