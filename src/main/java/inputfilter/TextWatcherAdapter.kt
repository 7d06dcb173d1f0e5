package inputfilter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches [editText]: once its text passes [check] the error shown on the field (set by the form's
 * validation) is cleared.
 */
class TextWatcherAdapter(private val editText: EditText, private val check: (Any?) -> Boolean) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (check(s)) editText.error = null
    }
}
