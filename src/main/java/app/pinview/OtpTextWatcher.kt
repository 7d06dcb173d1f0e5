package app.pinview

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches a PIN or OTP box field. Every edit reports the whole text as changed; kind 1 also
 * reports it as completed once all [itemCount] boxes are filled (kind 0 reports changes only).
 */
class OtpTextWatcher(
    private val itemCount: Int,
    private val listener: ApiSuccessListener,
    private val kind: Int,
) : TextWatcher {

    /** Change-only watcher that hands each new text to [onChanged], as the OTP screen uses. */
    constructor(itemCount: Int, onChanged: (String) -> Unit) : this(itemCount, object : ApiSuccessListener {
        override fun onFieldChanged(s: String) = onChanged(s)
    }, 0)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        listener.onPinChanged(text)
        if (kind == 1 && text.length == itemCount) {
            listener.onPinCompleted(text)
        }
    }
}
