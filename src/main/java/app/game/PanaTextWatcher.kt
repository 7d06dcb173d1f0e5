/*
 * Checks half sangam A input as it is typed and moves focus between its fields. Kind 0 watches the
 * pana box: once it holds three or more digits, a pana found in PanaRegistry clears the error and
 * focuses the close digit, while any other value sets an error. Any other kind watches the close
 * digit and jumps to the points field after one character. The before-change callback and the
 * private hooks do nothing.
 */
package app.game

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import strings.StringUtils
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import viewbinding.AppLogger
import pana.PanaRegistry

class PanaTextWatcher(private val activity: HalfSanGamAGameActivity,
                      private val kind: Int) : TextWatcher {
    /** A pana has three digits. */
    private val minLength = 3

    override fun afterTextChanged(p0: Editable?) {
        when (kind) {
            0 -> { }
            else -> {
                with(activity) {
                    val digitText = StringUtils.editTextOf(binding.incHalfSanGam.edtCloseDigit)
                    // A single digit completes the field, so move on to the points
                    if (!TextUtils.isEmpty(digitText) && digitText.length == 1) {
                        binding.incHalfSanGam.edtPoint.requestFocus()
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (kind) {
            0 -> { }
            else -> { }
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (kind) {
            0 -> {
                with(activity) {
                    val panaText = StringUtils.autoCompleteTextOf(binding.incHalfSanGam.acTvPana)
                    // Emptying the box also clears any earlier error.
                    if (TextUtils.isEmpty(panaText)) {
                        binding.incHalfSanGam.acTvPana.error = null; return
                    }
                    // Short or non-numeric text returns without touching an earlier error, so
                    // partial input is left alone.
                    if (panaText.length < minLength) return
                    if (!panaText.all { it.isDigit() }) return
                    if (PanaRegistry.validPanas.contains(panaText)) {
                        binding.incHalfSanGam.acTvPana.error = null
                        binding.incHalfSanGam.edtCloseDigit.requestFocus()
                    }
                    else {
                        binding.incHalfSanGam.acTvPana.error = getString(R.string.enter_valid_pana)
                    }
                    // Logged for every numeric text of at least three characters, known pana or
                    // not.
                    AppLogger.log(gameName, "Input is valid (exactly 3 digits-->)$panaText")
                }
            }
            else -> { }
        }
    }

    private fun onBeforeChangeHook(start: Int, before: Int, count: Int, s: CharSequence?) {}

    private fun onChangeStartHook(start: Int, before: Int, count: Int, s: CharSequence?) {}

    private fun onChangeEndHook(start: Int, before: Int, count: Int, s: CharSequence?) {}

    private fun onEditableChanged(s: Editable?) {}
}
