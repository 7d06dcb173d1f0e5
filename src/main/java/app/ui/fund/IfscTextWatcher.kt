/*
 * Watches text fields on the add-bank screen, with action choosing the field's role. For action 0
 * it sends an IFSC lookup once the text is exactly 11 characters long, and AddBankRequestCallback
 * action 0 handles the reply. Every other action checks the account number pair again through
 * validateAccountNumbers after each edit.
 */
package app.ui.fund

import android.text.Editable
import android.text.TextWatcher
import app.api.ChannelType
import network.ApiClient
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity

class IfscTextWatcher(
    private val activity: AddBankActivity,
    private val action: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (action) {
            0 -> {} // IFSC code watcher - no action needed
            1 -> {} // no action needed
            else -> {} // no action needed
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (action) {
            0 -> {} // IFSC code watcher - no action needed
            1 -> AddBankActivity.validateAccountNumbers(activity)
            else -> AddBankActivity.validateAccountNumbers(activity)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (action) {
            0 -> { // IFSC code watcher
                val ifsc = s.toString()
                // The request fires on each change that leaves 11 characters, so deleting and
                // retyping the last character sends a new request; other lengths send nothing.
                if (ifsc.length == 11) {
                    ApiClient.getRequest(
                        activity.apiHelper,
                        activity,
                        ifsc,
                        null,
                        ChannelType.RAZORPAY,
                        AddBankRequestCallback(activity, 0)
                    )
                }
            }
            1 -> {} // handled in afterTextChanged
            else -> {} // handled in afterTextChanged
        }
    }
}
