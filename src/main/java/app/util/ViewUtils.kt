package app.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.binding.ToolbarWithTitleAccountBalanceBinding
import app.ui.header.GameHeaderBinder
import strings.StringUtils

/**
 * Input fields and the toolbar of a screen: the trimmed text of a field, the soft keyboard, and the
 * bid screen toolbar of [StringUtils.setupToolbar].
 */
object ViewUtils {

    @JvmStatic
    fun getText(view: TextView?): String = StringUtils.getText(view)

    /** The trimmed text of a number field. */
    @JvmStatic
    fun getNumberText(view: TextView?): String = StringUtils.getText(view)

    /** Opens the soft keyboard for the view that has the focus. */
    @JvmStatic
    fun showKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun setupToolbar(
        appName: String?,
        headerBinder: GameHeaderBinder,
        host: Activity,
        toolbar: ToolbarWithTitleAccountBalanceBinding,
        gameName: String
    ) = StringUtils.setupToolbar(appName, headerBinder, host, toolbar, gameName)
}
