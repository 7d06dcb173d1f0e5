package app.game.launch

import android.widget.TextView
import com.google.gson.Gson
import java.lang.reflect.Type
import viewbinding.AppLogger

/**
 * Gson parsing of API responses, plus the small text helpers the screens use next to it
 * (reading an input field, joining a request path, logging).
 */
object JsonParser {

    private val gson = Gson()

    /** Parses [json] into [type]; a null result fails with the name of the call, as a non-null check. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type, name: String = "response"): T {
        val value: T? = gson.fromJson(json, type)
        return checkNotNull(value) { "$name must not be null" }
    }

    @JvmStatic
    fun <T> parse(json: String?, type: Type, name: String): T = fromJson(json, type, name)

    @JvmStatic
    fun <T> parseJson(json: String?, type: Type, name: String): T = fromJson(json, type, name)

    /** The field's text as typed, not trimmed. */
    @JvmStatic
    fun textOf(view: TextView): String = view.text.toString()

    @JvmStatic
    fun readText(view: TextView): String = textOf(view)

    @JvmStatic
    fun getText(view: TextView): String = textOf(view)

    /** A request path followed by its query part. */
    @JvmStatic
    fun buildUrl(path: String, query: String): String = path + query

    @JvmStatic
    fun join(path: String, query: String): String = buildUrl(path, query)

    /** A StringBuilder holding [parts] in order, for callers that append more. */
    @JvmStatic
    fun builderOf(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }

    @JvmStatic
    fun log(prefix: String, data: Any?, tag: String?) = AppLogger.log(tag, prefix + data)

    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String?) = AppLogger.log(tag, prefix + message)
}
