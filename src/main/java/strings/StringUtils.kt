package strings

import android.app.Activity
import android.widget.TextView
import app.binding.ToolbarWithTitleAccountBalanceBinding
import app.ui.header.GameHeaderBinder
import java.util.Locale

/**
 * Text helpers of the screens: the trimmed text of an input field, null-safe comparisons, and the
 * title of a bid screen's toolbar.
 */
object StringUtils {

    /** The field's text without surrounding blanks; "" for an empty or missing field. */
    @JvmStatic
    fun getText(view: TextView?): String = view?.text?.toString()?.trim().orEmpty()

    @JvmStatic
    fun getInputText(view: TextView?): String = getText(view)

    @JvmStatic
    fun textOf(view: TextView?): String = getText(view)

    @JvmStatic
    fun trimmedText(view: TextView?): String = getText(view)

    @JvmStatic
    fun getEditTextValue(view: TextView?): String = getText(view)

    @JvmStatic
    fun editTextOf(view: TextView?): String = getText(view)

    @JvmStatic
    fun getAutoCompleteText(view: TextView?): String = getText(view)

    @JvmStatic
    fun autoCompleteTextOf(view: TextView?): String = getText(view)

    @JvmStatic
    fun trim(text: CharSequence?): CharSequence = (text ?: "").trim()

    /** Equal texts, where two nulls are equal. */
    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun isSame(first: Any?, second: Any?): Boolean = isEqual(first, second)

    @JvmStatic
    fun isSameText(first: Any?, second: Any?): Boolean = isEqual(first, second)

    @JvmStatic
    fun matches(first: Any?, second: Any?): Boolean = isEqual(first, second)

    @JvmStatic
    fun equalsIgnoreCase(first: String?, second: String?): Boolean = first.equals(second, ignoreCase = true)

    @JvmStatic
    fun startsWith(text: String?, prefix: String): Boolean = text?.startsWith(prefix) == true

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** [prefix], the value, then [suffix]: format(2, "?page=", "&limit=10") is "?page=2&limit=10". */
    @JvmStatic
    fun format(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    /**
     * True when [lowerText] (already lower case) contains [needle] lower-cased with [locale].
     * [checkMessage] is the text of the null check that went with that lower-casing; it is not used.
     */
    @JvmStatic
    fun containsIgnoreCase(needle: String, locale: Locale, checkMessage: String, lowerText: String): Boolean =
        lowerText.contains(needle.lowercase(locale))

    /**
     * Toolbar of a bid screen: the market's name ([appName], blank when unknown) as title and the
     * game's name as subtitle.
     */
    @JvmStatic
    fun setupToolbar(
        appName: String?,
        gameTypeRangeChecker: GameHeaderBinder,
        host: Activity,
        toolbar: ToolbarWithTitleAccountBalanceBinding,
        gameName: String
    ) = gameTypeRangeChecker.bindGameHeader(host, toolbar, gameName, appName.orEmpty())

    @JvmStatic
    fun setupGameToolbar(
        marketName: String?,
        headerBinder: GameHeaderBinder,
        activity: Activity,
        toolbar: ToolbarWithTitleAccountBalanceBinding,
        gameName: String
    ) = setupToolbar(marketName, headerBinder, activity, toolbar, gameName)

    @JvmStatic
    fun onSelectedFullLimitText(
        marketName: String?,
        headerBinder: GameHeaderBinder,
        activity: Activity,
        toolbar: ToolbarWithTitleAccountBalanceBinding,
        gameName: String
    ) = setupToolbar(marketName, headerBinder, activity, toolbar, gameName)
}
