/*
 * Gathers stateless helpers in a companion object: Gson parsing and writing of the game models,
 * pointer and clamp utilities, kotlinx JSON format checks, column lookup on SQLite statements,
 * conversion of a platform Icon to IconCompat, a status test and a fixed digit list. No helper
 * keeps state between calls, and each Gson call builds its own Gson. The lookups are layered.
 * getColumnIndexOrThrow calls getColumnIndex, which calls findColumnIndex. toIconCompat calls the
 * getIcon* accessors, which choose Api28Impl or reflection by SDK level. Instance behavior is left
 * to subclasses through five abstract members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pointer

import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import androidx.core.graphics.drawable.IconCompat
import app.compat.Api28Impl
import androidx.sqlite.SQLiteStatement as c_2
import com.tellevel.model.home.bottomMenu.MyBidsMenuModel
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.SingleDigitModel
import io.reactivex.plugins.RxJavaPlugins
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.exceptions.ProtocolViolationException
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import org.json.JSONObject
import viewbinding.AppLogger
import androidx.room.util.MappedColumnsSQLiteStatementWrapper as i_2
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.input.pointer.PointerInputChange

abstract class CommonUtils {
    companion object {
        /* Parse Home game id & value */
        fun parseGameIdValues(gameIdValuesString: String): ArrayList<com.tellevel.model.home.starLine.GameIdValues> {
            val gameIdValues: ArrayList<com.tellevel.model.home.starLine.GameIdValues> = arrayListOf()

            // TextUtils.isEmpty is true for an empty string, so "" returns the fresh empty list,
            // but a whitespace-only string still reaches Gson.
            if (!TextUtils.isEmpty(gameIdValuesString)) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds a GameIdValues object for each array element rather than a generic
                // map.
                val gameIdListType =
                    object : TypeToken<ArrayList<com.tellevel.model.home.starLine.GameIdValues>>() {}.type
                val gson =
                    Gson()
                // Malformed JSON throws instead of returning the empty list.
                return gson.fromJson(gameIdValuesString, gameIdListType)
            }
            return gameIdValues
        }

        // region Convert string to data type
        // Home game list
        fun parseHomeGameList(dataS: String): HomeGameListModel? {
            // The raw string is logged under TAG_INTENT before the empty check, so even an empty
            // input is logged. An empty input then returns null rather than an empty model.
            AppLogger.log("TAG_INTENT", dataS)
            if (!TextUtils.isEmpty(dataS)) {
                return Gson().fromJson(dataS, HomeGameListModel::class.java)
            }
            return null
        }

        // Getting my bids menu
        fun parseMyBidsMenu(dataS: String): MyBidsMenuModel? {
            // Works like parseHomeGameList: it logs the input, returns null for an empty string,
            // and otherwise lets Gson map the JSON fields onto MyBidsMenuModel by name.
            AppLogger.log("TAG_INTENT", dataS)
            if (!TextUtils.isEmpty(dataS)) {
                return Gson().fromJson(dataS, MyBidsMenuModel::class.java)
            }
            return null
        }

        // Starline game
        fun parseStarLineGame(dataS: String): StarLineGameModel? {
            AppLogger.log("TAG_INTENT", dataS)
            if (!TextUtils.isEmpty(dataS)) {
                return Gson().fromJson(dataS, StarLineGameModel::class.java)
            }
            return null
        }



        /* Converts packed integer x/y coordinates into packed float x/y coordinates */
        fun canonicalizeFloats(bits: Long): Long {
            // Each 32-bit half is read as a signed Int and converted to Float by value, not by bit
            // pattern. The input (3L shl 32) or 5L gives x = 3.0f and y = 5.0f, and a low half of
            // 0xFFFFFFFF gives y = -1.0f.
            val x = (bits shr 32).toInt().toFloat()
            val y = (bits and 0xFFFFFFFFL).toInt().toFloat()
            // The low half is masked because toLong sign-extends. A negative y such as -1.0f (raw
            // 0xBF800000) would otherwise set all upper 32 bits and erase x. The high half needs
            // no mask because shl 32 drops its extended bits.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }


        /*
         * Creates a value with both components set to 1
         */
        fun unitScale(): ScaleFactor {
            return ScaleFactor(1f, 1f)
        }

        /**
         * Only checks the type and returns nothing, so a caller that needs JSON-specific calls
         * must still cast the encoder itself. Any other Encoder gets an IllegalStateException that
         * names its class.
         */
        fun requireJsonEncoder(encoder: Encoder) {
            if (encoder !is JsonEncoder) throw IllegalStateException("This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${encoder::class}")
        }


        /**
         * Unlike requireJsonEncoder, this returns the same decoder, already narrowed to
         * JsonDecoder after the check.
         */
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            if (decoder !is JsonDecoder) throw IllegalStateException("This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${decoder::class}")
            return decoder
        }

        /**
         * True only on the event where the pointer goes from pressed to released. isDownOnly tests
         * the reverse transition, and a pointer whose pressed state did not change makes both
         * false.
         */
        fun isUpOnly(inputState: PointerInputChange): Boolean {
            return !inputState.pressed && inputState.previousPressed
        }

        fun isDownOnly(inputState: PointerInputChange): Boolean {
            return inputState.pressed && !inputState.previousPressed
        }

        /**
         * The min test runs first, so when min > max any value below min gives min: clampFloat(5f,
         * 10f, 0f) returns 10f. A NaN value fails both comparisons and is returned unchanged.
         */
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            return if (value < min) min else if (value > max) max else value
        }

        fun clampInt(value: Int, min: Int, max: Int): Int {
            return if (value < min) min else if (value > max) max else value
        }


        @OptIn(ExperimentalSerializationApi::class)
        fun getClassDiscriminator(descriptor: SerialDescriptor, json: Json): String {
            // A JsonClassDiscriminator annotation on the descriptor overrides the Json
            // configuration. The first such annotation found wins, and without one the configured
            // classDiscriminator is returned.
            descriptor.annotations.forEach {
                if (it is JsonClassDiscriminator) return it.discriminator
            }
            return json.configuration.classDiscriminator
        }



        /**
         * Tries three matches in order and returns the first hit: the exact name, the name wrapped
         * in backticks, and, on SDK 25 (N_MR1) or lower, a suffix match. For "id" it tries "id",
         * then "`id`", then a column such as "user.id" or "`user.id`". A result of -1 means
         * nothing matched.
         */
        fun getColumnIndex(stmt: c_2, name: String): Int {
            // First try the columns as we were given them.
            val index = findColumnIndex(stmt, name)
            if (index >= 0) {
                return index
            }

            // Next try the backticked column name.
            val backtickedName = "`$name`"
            val backtickedIndex = findColumnIndex(stmt, backtickedName)
            if (backtickedIndex >= 0) {
                return backtickedIndex
            }

            // An empty name skips the suffix pass, since a suffix of "." alone would match any
            // column that ends in a dot.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
                // Column names may carry a table name prefix here, so match them by suffix.
                val suffix = ".$name"
                val backtickedSuffix = ".$name`"
                for (i in 0 until stmt.getColumnCount()) {
                    val current = stmt.getColumnName(i)
                    // The length test requires at least one character before ".name", so a column
                    // named just ".id" is not taken for "id". The first matching column in
                    // statement order is returned.
                    if (current.length >= name.length + 2) {
                        if (current.endsWith(suffix) ||
                            current[0] == '`' &&
                            current.endsWith(backtickedSuffix)
                        ) {
                            return i
                        }
                    }
                }
            }

            return -1
        }

        fun findColumnIndex(stmt: c_2, name: String): Int {
            // For an i_2 statement, its own getColumnIndex is used, and a negative result falls
            // through to -1 without scanning the columns.
            if (stmt is i_2) {
                stmt.getColumnIndex(name).takeIf { it >= 0 }?.let {
                    return it
                }
            } else {
                // Otherwise a linear, case-sensitive scan returns the first column whose name
                // equals name exactly, so with duplicate names the lowest index wins.
                for (i in 0 until stmt.getColumnCount()) {
                    if (name == stmt.getColumnName(i)) {
                        return i
                    }
                }
            }

            return -1
        }

        /*
      * Parses a JSON object, returning null when the text is not valid JSON
      */
        fun parseJsonObject(jsonString: String): JSONObject? {
            // Any Exception is caught, not only a JSON syntax error. Its stack trace is printed
            // and null comes back, so callers must check for null.
            return try {
                // Parse the JSON object
                JSONObject(jsonString)
            } catch (e: Exception) {
                // Handle parsing error
                e.printStackTrace()
                null
            }
        }

        /**
         * The !! on getIconResPackage and getIconUri throws NullPointerException when, below SDK
         * 28, the reflective call returned null. The resource branch passes null Resources to
         * IconCompat.createWithResource.
         */
        fun toIconCompat(icon: Icon): IconCompat {
            val type: Int = getIconType(icon)
            // URI icons become URI-backed compat icons, resource icons go through IconCompat.createWithResource,
            // and every other type, including -1 from a failed type lookup, wraps the platform
            // Icon.
            if (type != Icon.TYPE_URI && type != Icon.TYPE_URI_ADAPTIVE_BITMAP) {
                if (type != Icon.TYPE_RESOURCE) {
                    return IconCompat.createFromIcon(icon)
                }
                return IconCompat.createWithResource(
                    null, getIconResPackage(icon)!!, getIconResId(icon)
                )
            }
            return createIconWithUri(
                getIconUri(icon)!!, type == Icon.TYPE_URI_ADAPTIVE_BITMAP
            )
        }

        private fun createIconWithUri(uri: Uri, isAdaptive: Boolean): IconCompat {
            if (isAdaptive) {
                return IconCompat.createWithAdaptiveBitmapContentUri(uri.toString())
            } else {
                return IconCompat.createWithContentUri(uri.toString())
            }
        }

        // region API methods deferred to higher version
        fun getIconType(icon: Any?): Int {
            // From SDK 28 the value comes from Api28Impl. Below that, the public getType method is
            // looked up by reflection, and any of the three caught reflection failures yields -1,
            // which toIconCompat sends to its wrapping branch. A null icon throws
            // NullPointerException from !! on both paths.
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Impl.getType(icon!!)
            } else {
                try {
                    val getType = icon!!.javaClass.getMethod("getType")
                    return getType.invoke(icon) as Int
                } catch (e: IllegalAccessException) {
                    Objects.toString(icon)
                    return -1
                } catch (e: InvocationTargetException) {
                    Objects.toString(icon)
                    return -1
                } catch (e: NoSuchMethodException) {
                    Objects.toString(icon)
                    return -1
                }
            }
        }

        /**
         * Uses the same SDK split as getIconType, but a reflection failure returns null instead of
         * -1.
         */
        fun getIconUri(obj: Any?): Uri? {
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Impl.getUri(obj!!)
            } else {
                try {
                    val getUri = obj!!.javaClass.getMethod("getUri")
                    return getUri.invoke(obj) as Uri
                } catch (e: IllegalAccessException) {
                    return null
                } catch (e: InvocationTargetException) {
                    return null
                } catch (e: NoSuchMethodException) {
                    return null
                }
            }
        }

        fun getIconResPackage(obj: Any?): String? {
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Impl.getResPackage(obj!!)
            } else {
                try {
                    val getResPackage = obj!!.javaClass.getMethod("getResPackage")
                    return getResPackage.invoke(obj) as String?
                } catch (e: IllegalAccessException) {
                    return null
                } catch (e: InvocationTargetException) {
                    return null
                } catch (e: NoSuchMethodException) {
                    return null
                }
            }
        }

        /**
         * Reflection failures here give 0 rather than null, since the return type is a non-null
         * Int.
         */
        fun getIconResId(obj: Any?): Int {
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Impl.getResId(obj!!)
            } else {
                try {
                    val getResId = obj!!.javaClass.getMethod("getResId")
                    return getResId.invoke(obj) as Int
                } catch (e: IllegalAccessException) {
                    return 0
                } catch (e: InvocationTargetException) {
                    return 0
                } catch (e: NoSuchMethodException) {
                    return 0
                }
            }
        }

        @Throws(IllegalArgumentException::class)
        fun getColumnIndexOrThrow(stmt: c_2, name: String): Int {
            val index =
                getColumnIndex(
                    stmt, name
                )
            if (index >= 0) {
                return index
            }
            // The column names are collected only on this failure path. With columns id and name
            // and a lookup of age, the message reads: Column 'age' does not exist. Available
            // columns: [id, name].
            val columnCount = stmt.getColumnCount()
            val availableColumns = buildList(columnCount) {
                for (i in 0 until columnCount) {
                    add(stmt.getColumnName(i))
                }
            }

            throw IllegalArgumentException(
                "Column '$name' does not exist. Available columns: [${availableColumns.joinToString()}]"
            )
        }

        // endregion

        /*
        * Throws an illegal argument exception if the given bundle does not contain a bundle with the provided key
        */
        fun Bundle.requireBundle(key: String): Bundle = requireNotNull(getBundle(key)) {
            "No valid saved state was found for the key '$key'. " +
                    "It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        }

        /*
        * Returning whether or not a game is running depend on its status
        *   Running for open, Running for close -> Running
        *   Closed for Today and anything else -> Not running
        */
        public fun isGameRunning(status: String): Boolean {
            // Both sides are lowercased, so the match ignores case: "RUNNING FOR OPEN" gives true,
            // while "Closed for Today", an empty string or any other text gives false.
            val current = status.lowercase()
            if (current == "Closed for Today".lowercase()) {
                return false
            }
            return (current == "Running for open".lowercase()) ||
                    (current == "Running for close".lowercase())
        }

        fun toJsonString(gameModel: HomeGameListModel): String {
            // Writes the model with a new Gson and logs the JSON under TAG_INTENT before returning
            // it. The output can be read back with parseHomeGameList.
            val gson = Gson()
            return gson.toJson(gameModel).also {
                AppLogger.log("TAG_INTENT", it)
            }
        }

        /*
        * Reports an attempt to subscribe the same consumer more than once
        */
        fun reportMultipleSubscription(`object`: Class<*>) {
            val clazz: String = `object`.name
            // The violation is passed to RxJavaPlugins.onError instead of being thrown, so the caller goes on
            // after reporting.
            RxJavaPlugins.onError(
                ProtocolViolationException(
                    "It is not allowed to subscribe with a(n) $clazz multiple times. " +
                            "Please create a fresh instance of $clazz and subscribe that to the target source instead."
                )
            )
        }

        fun buildSingleDigitList(): ArrayList<SingleDigitModel> {
            // The digits are added in the order 1, 6, 2, 7, 3, 8, 4, 9, 5, 0, so each d from 1 to
            // 5 sits right before (d + 5) mod 10. Every entry starts with an empty string and
            // false.
            val singleDigitList: ArrayList<SingleDigitModel> = arrayListOf()
            singleDigitList.add(SingleDigitModel(1, "", false))
            singleDigitList.add(SingleDigitModel(6, "", false))
            singleDigitList.add(SingleDigitModel(2, "", false))
            singleDigitList.add(SingleDigitModel(7, "", false))
            singleDigitList.add(SingleDigitModel(3, "", false))
            singleDigitList.add(SingleDigitModel(8, "", false))
            singleDigitList.add(SingleDigitModel(4, "", false))
            singleDigitList.add(SingleDigitModel(9, "", false))
            singleDigitList.add(SingleDigitModel(5, "", false))
            singleDigitList.add(SingleDigitModel(0, "", false))
            return singleDigitList
        }
    }

    /**
     * Subclasses must implement these five members, and none of the companion helpers calls them.
     */
    abstract fun setUpdatesEnabled(updatesEnabled: Boolean)

    abstract fun setFocusable(focusable: Boolean)

    abstract fun isSelectionEnabled(): Boolean

    abstract fun wrapTransformationMethod(original: TransformationMethod): TransformationMethod

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>
}
