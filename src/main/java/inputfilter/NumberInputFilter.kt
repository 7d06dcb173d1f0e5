package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter by [kind]: 1 (a person's name, e.g. the account holder) drops the digits from what is
 * typed or pasted and keeps the other characters.
 */
class NumberInputFilter(val kind: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        if (typed.none { it.isDigit() }) return null
        return typed.filterNot { it.isDigit() }
    }
}
