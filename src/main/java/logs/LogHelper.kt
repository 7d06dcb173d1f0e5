package logs

import viewbinding.AppLogger

/** Log lines made of a fixed text and a value. */
object LogHelper {

    /** Logs [prefix] followed by [value] under [tag]. */
    @JvmStatic
    fun logWithPrefix(prefix: String, value: Any?, tag: String) = AppLogger.log(tag, prefix + value)

    @JvmStatic
    fun logWithValue(prefix: String, value: Any?, tag: String) = logWithPrefix(prefix, value, tag)
}
