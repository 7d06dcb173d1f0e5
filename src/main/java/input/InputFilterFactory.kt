package input

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Input wiring of the profile name fields. */
object InputFilterFactory {

    /** Hands every new text of [editText] to [onChanged] (the profile form re-checks its save button). */
    fun applyFilter(editText: EditText, onChanged: (String) -> Unit) {
        editText.doAfterTextChanged { onChanged(it?.toString().orEmpty()) }
    }
}
