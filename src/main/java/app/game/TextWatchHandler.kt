package app.game

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import pana.PanaRegistry
import strings.StringUtils

/**
 * Input watcher of the Half Sangam B screen. kind 0 checks the close pana as it changes and moves on to the open
 * digit once it is a valid pana; other kinds move on to the points once the open digit holds one character.
 * Text is read from the bound fields, not from the event arguments.
 */
class TextWatchHandler(private val activity: HalfSanGamBGameActivity,
                       private val kind: Int) : TextWatcher {
    /** A pana has three digits. */
    private val minLength = 3

    override fun afterTextChanged(p0: Editable?) {
        if (kind == 0) return
        with(activity) {
            val digitText = StringUtils.getInputText(binding.incHalfSanGamB.edtOpenDigit)
            if (!TextUtils.isEmpty(digitText) && digitText.length == 1) {
                binding.incHalfSanGamB.edtPoint.requestFocus()
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (kind != 0) return
        with(activity) {
            val field = binding.incHalfSanGamB.panaAutoComplete
            val panaText = StringUtils.getAutoCompleteText(field)
            // An emptied field drops any earlier error; shorter or non-digit input is left alone while typing.
            if (TextUtils.isEmpty(panaText)) {
                field.error = null; return
            }
            if (panaText.length < minLength || !panaText.all { it.isDigit() }) return
            if (PanaRegistry.validPanas.contains(panaText)) {
                field.error = null
                binding.incHalfSanGamB.edtOpenDigit.requestFocus()
            } else {
                field.error = getString(R.string.enter_valid_pana)
            }
        }
    }
}
