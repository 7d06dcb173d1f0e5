/*
 * Routes clicks on the add-bank screen by the action number the listener was built with: 0 goes
 * back, 1 validates and submits the bank form, and any other value turns on the activity's
 * progress state. Validation trims all eight fields and stops at the first rule that fails,
 * passing that rule's message to activity.requestAddBank. A valid form becomes a JSON body. When
 * bankList is empty the body is posted at once and AddBankCallback handles the reply; otherwise a
 * confirmation dialog opens first and its CompositeHandler carries the same body.
 */
package app.ui.fund

import android.view.View
import network.ApiClient
import app.image2.CompositeHandler
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.dialog.fund.DialogBankAccountConfirmation
import org.json.JSONObject

class AddBankClickListener(
    private val activity: AddBankActivity,
    private val action: Int
) : View.OnClickListener {

    /**
     * The view is not read; one listener class serves several buttons, and action alone picks the
     * behaviour.
     */
    override fun onClick(view: View?) {
        when (action) {

            // Back button
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Add Bank button
            1 -> {
                val binding = activity.binding

                // Values are trimmed, so a field that holds only spaces counts as empty below.
                val accountHolderName = binding.accountHolderName.text.toString().trim()
                val accountNo = binding.accountNo.text.toString().trim()
                val confirmAccountNo = binding.confirmAccountNo.text.toString().trim()
                val ifscCode = binding.ifscCode.text.toString().trim()
                val bankName = binding.bankName.text.toString().trim()
                val branchName = binding.branchName.text.toString().trim()
                val bankState = binding.bankState.text.toString().trim()
                val bankCity = binding.bankCity.text.toString().trim()

                // The checks run in order and only the first failure is reported, so an empty
                // holder name hides every later error.
                when {
                    accountHolderName.isEmpty() -> {
                        val msg = activity.getString(R.string.alert_account_holder_name)
                        activity.requestAddBank(msg)
                    }

                    accountNo.isEmpty() -> {
                        val msg = activity.getString(R.string.alert_account_number_empty)
                        activity.requestAddBank(msg)
                    }

                    // The length must be from 9 up to the activity's accountNumberMaxLength, both
                    // inclusive; with a maximum of 18, a 12-digit number passes and an 8-digit one
                    // gets alert_account_no.
                    accountNo.length !in 9..activity.accountNumberMaxLength -> {
                        val msg = activity.getString(R.string.alert_account_no)
                        activity.requestAddBank(msg)
                    }

                    confirmAccountNo.isEmpty() -> {
                        val msg = activity.getString(R.string.alert_confirm_account_number_empty)
                        activity.requestAddBank(msg)
                    }

                    // The confirm field gets the same range check and reuses the alert_account_no
                    // message from the check above.
                    confirmAccountNo.length !in 9..activity.accountNumberMaxLength -> {
                        val msg = activity.getString(R.string.alert_account_no)
                        activity.requestAddBank(msg)
                    }

                    // The comparison ignores case; for all-digit numbers this is the same as exact
                    // equality.
                    !accountNo.equals(confirmAccountNo, ignoreCase = true) -> {
                        val msg = activity.getString(R.string.alert_account_no_not_match)
                        activity.requestAddBank(msg)
                    }

                    // Only the length is tested here: any 11 characters pass, while 10 or 12
                    // characters get alert_invalid_ifsc_code.
                    ifscCode.isNullOrEmpty() || ifscCode.length != 11 -> {
                        val msg = activity.getString(R.string.alert_invalid_ifsc_code)
                        activity.requestAddBank(msg)
                    }

                    bankName.isEmpty() -> {
                        val msg = activity.getString(R.string.alert_bank_name_cannot_be_empty)
                        activity.requestAddBank(msg)
                    }

                    branchName.isEmpty() -> {
                        val msg = activity.getString(R.string.alert_branch_name_cannot_be_empty)
                        activity.requestAddBank(msg)
                    }

                    bankState.isEmpty() -> {
                        val msg = activity.getString(R.string.alert_bank_state_cannot_be_empty)
                        activity.requestAddBank(msg)
                    }

                    bankCity.isEmpty() -> {
                        val msg = activity.getString(R.string.alert_bank_city_cannot_be_empty)
                        activity.requestAddBank(msg)
                    }

                    else -> {
                        // confirmAccountNo is left out of the body because it only had to match
                        // accountNumber.
                        val json = JSONObject().apply {
                            put("bankName", bankName)
                            put("branchName", branchName)
                            put("accountHolderName", accountHolderName)
                            put("accountNumber", accountNo)
                            put("ifscCode", ifscCode)
                            put("bankState", bankState)
                            put("bankCity", bankCity)
                        }

                        // An empty bankList sends the request straight away, with no confirmation
                        // step.
                        if (activity.bankList.isEmpty()) {
                            // Direct API call when no banks exist
                            ApiClient.postRequest(
                                activity.apiHelper,
                                activity,
                                "api/add-bank-account",
                                json,
                                AddBankCallback(activity)
                            )
                        } else {
                            // Show confirmation dialog
                            val callback = CompositeHandler(
                                7,
                                activity,
                                json
                            )
                            // CompositeHandler action 7 is built with the JSON body, and the
                            // dialog gets that handler together with the bank name and account
                            // number; the dialog is kept in confirmationDialog.
                            activity.confirmationDialog =
                                DialogBankAccountConfirmation(callback, bankName, accountNo).also {
                                    it.show(activity.supportFragmentManager, "tagAddBankCharge")
                                }
                        }
                    }
                }
            }

            else -> {
                // Any action other than 0 or 1 only switches progress on and sends no request.
                activity.setProgressVisible(true)
            }
        }
    }
}
