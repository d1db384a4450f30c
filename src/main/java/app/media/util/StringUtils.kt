package app.media.util

/** The number in the text, or -1 when it is not a whole number. */
fun String.safeToInt(): Int = trim().toIntOrNull() ?: -1

/** The same, called as a function: safeToInt(text). */
@JvmName("safeToIntOf")
fun safeToInt(text: String): Int = text.safeToInt()
