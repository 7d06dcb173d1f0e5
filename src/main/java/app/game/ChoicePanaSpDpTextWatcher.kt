package app.game

import android.text.Editable
import android.text.TextWatcher
import com.tellevel.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity

/**
 * Digit fields of the choice pana screen: once a field holds its one digit, focus moves on. kind 0 is the left
 * digit (on to the middle), 1 the middle (on to the right), any other kind the right digit (on to the points).
 */
class ChoicePanaSpDpTextWatcher(
    private val activity: ChoicePanaSpDpActivity,
    private val kind: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s?.length != 1) return
        val choice = activity.binding.incChoicePana
        when (kind) {
            0 -> choice.edtMiddleDigit.requestFocus()
            1 -> choice.edtRightDigit.requestFocus()
            else -> choice.edtPoint.requestFocus()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
