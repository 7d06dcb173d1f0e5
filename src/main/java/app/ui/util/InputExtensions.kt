package app.ui.util

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToolbarWithTitleAccountBalanceBinding
import app.ui.click.ClickThrottleListener
import app.ui.header.GameHeaderBinder

/** The field's text as typed. */
fun TextView.textOf(): String = text.toString()

fun TextView.plainTextOf(): String = text.toString()

fun TextView.getEditText(): String = text.toString()

fun TextView.getEditTextValue(): String = text.toString()

fun TextView.getAutoCompleteText(): String = text.toString()

fun TextView.textValue(): String = text.toString()

/** The field's text without leading and trailing whitespace. */
fun TextView.trimmedText(): String = text.toString().trim()

/** Hidden views use GONE, like setVisibleOrGone. */
fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

fun EditText.onDoneAction(action: (() -> Any?)?) = setOnDoneAction(action)

/** The adapter holds the same list instance, so handing the list over refreshes its rows. */
fun RecyclerView.Adapter<*>.submitList(list: List<*>?) = notifyItemsChanged(list)

/** Clicks within a second of the last accepted one are dropped, as for the bid submit button. */
fun View.setProtectedClickListener(listener: View.OnClickListener) =
    setOnClickListener(ClickThrottleListener(0) { listener.onClick(it) })

fun View.setOnClick(action: (View) -> Unit) = setOnClickListener(ClickThrottleListener(0, action))

/** Game screen toolbar: the market name as title, the game name as subtitle. */
fun setupToolbar(
    marketName: String?,
    header: GameHeaderBinder,
    activity: Activity,
    toolbar: ToolbarWithTitleAccountBalanceBinding,
    gameName: String?
) = header.bindGameHeader(activity, toolbar, gameName ?: "", marketName ?: "")

@JvmName("setupToolbarFor")
fun String?.setupToolbar(
    header: GameHeaderBinder,
    activity: Activity,
    toolbar: ToolbarWithTitleAccountBalanceBinding,
    gameName: String?
) = setupToolbar(this, header, activity, toolbar, gameName)

fun setupToolbarTitle(
    marketName: String?,
    header: GameHeaderBinder,
    activity: Activity,
    toolbar: ToolbarWithTitleAccountBalanceBinding,
    gameName: String?
) = setupToolbar(marketName, header, activity, toolbar, gameName)

fun updateToolbarFromStarLine(
    marketName: String?,
    header: GameHeaderBinder,
    activity: Activity,
    toolbar: ToolbarWithTitleAccountBalanceBinding,
    gameName: String?
) = setupToolbar(marketName, header, activity, toolbar, gameName)
