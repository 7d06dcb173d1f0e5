/*
 * Small view and activity helpers: a done-key action, a logo chosen by UI mode, tab and button
 * styling, visibility toggles, a coroutine-driven smooth scroll and locale-independent
 * lowercasing.
 */
package app.ui.util

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLogoWithNameAuthBinding
import app.game.GameEditorActionListener
import com.tellevel.R
import com.tellevel.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import viewbinding.AppLogger

/**
 * A null action is allowed and is passed on as is to GameEditorActionListener.
 */
fun EditText.setOnDoneAction(action: (() -> Any?)?) {
    setOnEditorActionListener(GameEditorActionListener(action))
}

fun BaseActivity.setAppLogo(incAppNameLogo: AppLogoWithNameAuthBinding) {
    // UI mode 2 is the dark theme
    val logoRes = when {
        2 == AppLogger.getUiMode(this) -> R.drawable.ic_app_logo_boss777_dark
        else -> R.drawable.ic_app_logo_boss777_light
    }
    incAppNameLogo.ivAppNameLogo.setImageResource(logoRes)
}

/**
 * Same choice as setAppLogo, for activities that do not extend BaseActivity.
 */
fun AppCompatActivity.setActivityAppLogo(incAppNameLogo: AppLogoWithNameAuthBinding) {
    // UI mode 2 is the dark theme
    val logoRes = when {
        2 == AppLogger.getUiMode(this) -> R.drawable.ic_app_logo_boss777_dark
        else -> R.drawable.ic_app_logo_boss777_light
    }
    incAppNameLogo.ivAppNameLogo.setImageResource(logoRes)
}

/**
 * Background and text colour switch together, so a tab is never half-styled.
 */
fun setGameTypeStyle(context: Context, selected: Boolean, view: View, textView: TextView) {
    val colorRes = if (selected) R.color.main_game_selected else R.color.main_game_default
    view.setBackgroundResource(if (selected) R.drawable.bg_home_type_of_game_selected else R.drawable.bg_home_type_of_game_default)
    textView.setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Both visibility helpers use GONE rather than INVISIBLE, so a hidden view takes no space in the
 * layout.
 */
fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun RecyclerView.scrollToPositionSmooth(
    position: Int,
    scope: CoroutineScope,
    scrollOffset: Int
) {
    val layoutManager = layoutManager as? LinearLayoutManager
    // Layout managers that are not LinearLayoutManager give 0 here, so distance is measured from
    // the top. For example, position 80 then counts as more than 50 away and jumps to 30 first.
    val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
    // The first visible position is read before launching, and the scroll stops if the scope is
    // cancelled during the pause.
    scope.launch {
        smoothScrollJob(this@scrollToPositionSmooth, position, firstVisiblePosition, scrollOffset)
    }
}

/**
 * Locale.ROOT avoids locale-specific rules, such as Turkish turning "I" into a dotless "ı".
 */
fun String.toLowerCaseRoot(): String = lowercase(Locale.ROOT)

fun TextView.setButtonEnabled(enabled: Boolean) {
    // Disabling also stops clicks, and the look changes with it so the state shows.
    isEnabled = enabled
    if (enabled) {
        setBackgroundResource(R.drawable.bg_button_enable)
        setTextColor(ContextCompat.getColor(context, R.color.button_text_enable))
    } else {
        setBackgroundResource(R.drawable.bg_button_disable)
        setTextColor(ContextCompat.getColor(context, R.color.button_text_disable))
    }
}
