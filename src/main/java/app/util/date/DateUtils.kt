/*
 * Stateless date and text helpers for the UI. Each call builds its own SimpleDateFormat, so no
 * formatter is shared, and most parsing failures return an empty string or the current time rather
 * than throwing. convertToIstDate reads server timestamps as UTC and renders them at a fixed
 * +05:30 offset, and parseDateToMillis builds on it to reduce such a timestamp to the start of its
 * day.
 */
package app.util.date

import android.text.format.DateFormat
import viewbinding.AppLogger
import app.market.DayOfWeek
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random

object DateUtils {

    // Convert Date format
    fun formatDate(inputDate: String, inputFormat: String?, outputFormat: String?): String {
        return try {
            val sdfInput = SimpleDateFormat(inputFormat, Locale.getDefault())
            val sdfOutput = SimpleDateFormat(outputFormat, Locale.getDefault())
            val date: Date? = sdfInput.parse(inputDate)
            // The elvis return exits the whole function with "" when parse yields null.
            sdfOutput.format(date ?: return "")
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    // Convert the server date
    fun formatServerDate(serverDate: String?, dateFORMAT: String?): String {
        return try {
            // The input pattern is fixed and English, so parsing does not depend on the device's
            // locale; only the output pattern comes from the caller.
            val sdfInput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val sdfOutput = SimpleDateFormat(dateFORMAT, Locale.ENGLISH)
            val date: Date? = sdfInput.parse(serverDate ?: return "")
            sdfOutput.format(date ?: return "")
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun formatRangeText(valueText: String?): String {
        val text = valueText ?: return ""

        if (text.isBlank()) return ""

        val separator = " - "
        // For example, "10 - 50" becomes "10\n-\n50", "1 - 2 - 3" keeps only the first and last
        // parts, and "10 - " has an empty last part and comes back trimmed as "10 -".
        val parts = text.split(separator)

        return if (parts.size >= 2) {
            val min = parts.first().trim()
            val max = parts.last().trim()

            if (min.isNotEmpty() && max.isNotEmpty()) {
                "$min\n-\n$max"
            } else text.trim()
        } else text.trim()
    }

    fun currentTimestamp(): String {
        val ts = DateFormat.format("yyyy-MM-dd HH:mm:ss", Date().time).toString()
        AppLogger.log("accurate current date", ts)
        return ts
    }

    fun safeCurrentTimeMillis(): Long = try {
        System.currentTimeMillis()
    } catch (e: Exception) {
        e.printStackTrace()
        Random.nextInt(100).toLong()
    }

    fun formatRelativeDay(timeInMillis: Long): String {
        val messageDate = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val formatter = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

        // Days are compared by year and day of year in the device's time zone, so on the first day
        // of a year the previous year's last day still counts as Yesterday; future days fall
        // through to the full-date format.
        return when {
            messageDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    messageDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) ->
                "Today"

            messageDate.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                    messageDate.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) ->
                "Yesterday"

            else ->
                formatter.format(messageDate.time)
        }
    }

    fun convertToIstDate(utcTime: String?, dateFormat: String?): String {
        if (utcTime.isNullOrEmpty()) return ""

        return try {
            // For example, a time of 18:45:00.000Z with pattern HH:mm comes out as 00:15 on the
            // next calendar day at +05:30. Input without milliseconds or the trailing Z fails to
            // parse and yields "".
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val date = utcFormat.parse(utcTime.toString().trim())
            val istFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("GMT+05:30")
            }

            istFormat.format(date ?: Date())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun parseDateToMillis(utcDate: String?): Long {
        if (utcDate.isNullOrEmpty()) return System.currentTimeMillis()

        return try {
            val formatted = convertToIstDate(utcDate, "dd/MM/yyyy")

            if (formatted.isNotEmpty()) {
                // The second parse uses the device's time zone, so the result is local midnight of
                // the day as seen at +05:30; any failure gives the current time.
                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(formatted.trim())?.time
                    ?: System.currentTimeMillis()
            } else {
                System.currentTimeMillis()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    // First `next` days (at most 7)
    fun getRecentDateList(next: Int): ArrayList<String> {
        // A negative count gives an empty list and anything above 7 is cut to 7; days follow the
        // declaration order of DayOfWeek, not the current weekday.
        val days = DayOfWeek.entries
            .take(next.coerceIn(0, 7))
            .map { it.day }

        val dayList = ArrayList(days)
        return dayList
    }
}
