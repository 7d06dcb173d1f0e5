/*
 * Checks typing in the closePana field (kind 0) and the pana field (any other kind). Only
 * onTextChanged does any work, and it rereads the field from the binding rather than using s. Once
 * the text is non-empty, at least activity.maxDigits long and all digits, it is looked up in
 * PanaRegistry's numbers. A match clears the error and moves focus on (pana to closePana,
 * closePana to point); no match shows that field's error.
 */
package app.game

import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import viewbinding.AppLogger

class FullSunTextWatcher(
    val activity: FullSunGamActivity,
    val kind: Int
) : android.text.TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?, start: Int, count: Int, after: Int
    ) {
        // Neither kind does anything before the change.
        when (kind) {
            0 -> return
            else -> return
        }
    }

    override fun onTextChanged(
        s: CharSequence?, start: Int, before: Int, count: Int
    ) {
        when (kind) {
            0 -> {
                val input = strings.StringUtils.textOf(activity.binding.sanGam.closePana)
                // Emptying the field removes any error that was shown.
                if (android.text.TextUtils.isEmpty(input)) {
                    activity.binding.sanGam.closePana.setError(null)
                    return
                }
                // Shorter text is still being typed, so it gets no check and no error. For
                // example, with maxDigits 3, "12" returns here.
                if (input.length < activity.maxDigits) return
                var all = true
                // Character.isDigit accepts any Unicode decimal digit, not only 0-9.
                for (ch in input) {
                    if (!java.lang.Character.isDigit(ch)) {
                        all = false
                        break
                    }
                }
                // Text with a non-digit returns without setting an error.
                if (!all) return
                // Text of maxDigits or more digits reaches this lookup, so "1234" is checked too
                // and passes only if the registry contains it.
                if (pana.PanaRegistry.getPanaNumbers().contains(input)) {
                    activity.binding.sanGam.closePana.setError(null)
                    // Moving focus to point lets the user enter the amount next.
                    activity.binding.sanGam.point.requestFocus()
                } else {
                    activity.showClosePanaError()
                }
                // This log runs after either result of the lookup.
                AppLogger.info(
                    activity.tag,
                    "Input is valid (exactly 3 digits-->)$input"
                )
                return
            }
            else -> {
                val input = strings.StringUtils.textOf(activity.binding.sanGam.pana)
                if (android.text.TextUtils.isEmpty(input)) {
                    activity.binding.sanGam.pana.setError(null)
                    return
                }
                if (input.length < activity.maxDigits) return
                var all = true
                for (ch in input) {
                    if (!java.lang.Character.isDigit(ch)) {
                        all = false
                        break
                    }
                }
                if (!all) return
                if (pana.PanaRegistry.getPanaNumbers().contains(input)) {
                    activity.binding.sanGam.pana.setError(null)
                    activity.binding.sanGam.closePana.requestFocus()
                } else {
                    activity.showOpenPanaError()
                }
                AppLogger.info(
                    activity.tag,
                    "Input is valid (exactly 3 digits-->)$input"
                )
                return
            }
        }
    }

    override fun afterTextChanged(s: android.text.Editable?) {
        // Neither kind needs work after the change.
        when (kind) {
            0 -> return
            else -> return
        }
    }
}
