package app.json

import app.util.json.JsonHelper

/** The app's one JSON codec. */
object JsonUtil {
    private val helper = JsonHelper()

    fun parser(): JsonHelper = helper
}
