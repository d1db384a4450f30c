/*
 * Logs at debug level. A lone null message prints as empty text, but after a method name it prints
 * as "null".
 */
package app.log

import android.util.Log

object LogHelper {
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    fun log(tag: String, method: String, msg: String?) {
        Log.d(tag, "$method: $msg")
    }
}
