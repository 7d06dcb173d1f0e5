/*
 * Routes text-change events from many input fields to handling for each screen, chosen by the
 * integer kind passed to ActivityTextWatcher along with the object that handling acts on. Each
 * kind from 0 to 20 does its work in exactly one of afterTextChanged or onTextChanged and returns
 * at once in the other. Any other kind goes to afterTextChanged, which hands the trimmed text to a
 * BidInputCallback. Each branch casts target to the type its kind expects and most read the field
 * text back through helper readers. They then clear or set field errors, move focus to a points
 * field, toggle buttons and views, or write state into the target for its own methods to use.
 */
package app.dialog.click

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import alert.AlertCategory
import alert.AlertType
import app.callbacks4.BidInputCallback
import app.chart.search.ChartSearchController
import app.format.MobileNumberUtils
import app.format.StringHelper
import app.fund.callback.AddFundActionHandler
import app.fund.callback.AmountLimitHandler
import app.game.launch.JsonParser
import viewbinding.AppLogger
import app.data.PanaData
import app.lookup.RedBracketSets
import app.mediapreview.SupportChatTask
import app.recycler.MoneyFormatting
import app.socket.SocketManager
import strings.StringUtils
import app.ui.profile.PinCodeCallback
import app.ui.util.ViewExtensions
import app.validation.BidValidator
import com.tellevel.R
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import com.tellevel.ui.activity.dashboard.sideMenu.brataNo.BrataNoActivity
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.alert.auth.DialogDeviceRegisterFound
import org.json.JSONObject

/**
 * Holds the object a branch acts on and the kind that picks the branch. target must be of the type
 * that kind casts to, or the cast in the matching branch throws ClassCastException on the first
 * text change. Both values are read-only after construction.
 */
class ActivityTextWatcher(
    val target: Any,
    val kind: Int,
) : TextWatcher {

    /**
     * Does work once the text has settled for kinds 2, 3, 4, 5, 9, 10 and 16, and for any kind
     * outside 0 to 20. The remaining kinds return here because onTextChanged handles them. Most
     * branches read the text from the view binding rather than from editable.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> return
            1 -> return
            2 -> {
                // Kind 2: empty text clears the error and stops. Otherwise BidValidator judges the
                // text together with the activity's isCloseGame flag.
                val activity = target as AllInOneGameActivity
                val viewModel = activity.binding
                val validInput = StringUtils.getText(viewModel.incAllInOne.etDigits)

                if (TextUtils.isEmpty(validInput)) {
                    viewModel.incAllInOne.etDigits.error = null
                    return
                }

                val result = BidValidator.checkGameInput(validInput, activity.isCloseGame())
                if (result.isValid) {
                    viewModel.incAllInOne.etDigits.error = null

                    AppLogger.log(activity.logTag, "Input is valid $validInput")

                    // Focus moves to the points field only when the input is both valid and
                    // complete, so a valid but partial entry keeps focus on the digits field.
                    if (BidValidator.isComplete(validInput)) {
                        viewModel.incAllInOne.etPoints.requestFocus()
                    }
                } else {
                    // An invalid entry is reported through the activity's showInputError, and the
                    // sub-game label from the result is logged.
                    activity.showInputError(validInput)
                    AppLogger.log(activity.logTag, "Input is invalid ${result.subGameName.label}")
                    return
                }
            }

            3 -> {
                // Kind 3: focus moves to the point field only at exactly two characters that are
                // all digits. For example "1a" returns early and leaves any existing error as it
                // is, while "12" clears the error and moves focus. Lengths other than 0 or 2 do
                // nothing.
                val activity = target as GroupJodiActivity
                val binding = activity.binding
                val input = StringUtils.getInputText(binding.jodiDigitGame.jodiDigit)
                if (TextUtils.isEmpty(input)) {
                    binding.jodiDigitGame.jodiDigit.error = null
                } else if (input.length == 2) {
                    for (i in 0 until input.length) {
                        if (!Character.isDigit(input[i])) {
                            return
                        }
                    }
                    binding.jodiDigitGame.jodiDigit.error = null
                    binding.jodiDigitGame.point.requestFocus()
                    AppLogger.log(activity.digitTag, "Input is valid (exactly 2 digits-->)$input")
                }
            }

            4 -> {
                // Kind 4: empty text clears the error and stops. Any length of two or more is
                // taken as complete without checking that the characters are digits.
                val activity = target as JodiDigitBulkGameActivity
                val binding = activity.binding
                val input = StringUtils.getText(binding.incJodiDigitBulkGame.edtJodiDigit)

                if (TextUtils.isEmpty(input)) {
                    binding.incJodiDigitBulkGame.edtJodiDigit.error = null
                    return
                }

                // Reaching two characters submits at once when the points field holds a number
                // above zero. For example, input "12" with points "50" sets points to 50 and calls
                // submitBid. Points text that is not an integer or is outside Int range counts as
                // 0 and does not submit.
                if (input.length >= 2) {
                    binding.incJodiDigitBulkGame.edtJodiDigit.error = null
                    val tempPoints =
                        StringUtils.getText(binding.incJodiDigitBulkGame.edtPoint)
                    // When the points text is empty, activity.points keeps its previous value, but
                    // the submit test below also requires non-empty text, so nothing is submitted.
                    if (!TextUtils.isEmpty(tempPoints)) {
                        activity.points = tempPoints.toIntOrNull() ?: 0
                    }
                    if (!TextUtils.isEmpty(tempPoints) && activity.points > 0) {
                        activity.submitBid()
                    }
                    AppLogger.log(activity.TAG, "Input is valid (exactly 2 digits-->)$input")
                }
            }

            5 -> {
                // Kind 5: at two or more characters the error is cleared and focus moves to the
                // point field. As with kind 4, the characters are not checked for digits.
                val activity = target as JodiDigitGameActivity
                val binding = activity.binding
                val input = StringUtils.getText(binding.incJodiDigitGame.edtJodiDigit)

                if (TextUtils.isEmpty(input)) {
                    binding.incJodiDigitGame.edtJodiDigit.error = null
                    return
                }

                if (input.length >= 2) {
                    binding.incJodiDigitGame.edtJodiDigit.error = null
                    binding.incJodiDigitGame.edtPoint.requestFocus()
                    AppLogger.log(activity.activityTag, "Input is valid (exactly 2 digits-->)$input")
                }
            }

            6, 7, 8 -> return

            9 -> {
                // Kind 9 is the only branch in this method that stops on a null editable; the text
                // itself is still read from edtMotor.
                if (editable == null) return
                val activity = target as SpDpMotorGameActivity
                val binding = activity.binding

                val input = StringUtils.getText(binding.incGameSpDP.edtMotor)

                if (TextUtils.isEmpty(input)) {
                    binding.incGameSpDP.edtMotor.error = null
                } else if (input.length > 3) {
                    for (i in input.indices) {
                        if (!Character.isDigit(input[i])) return
                    }
                    binding.incGameSpDP.edtMotor.error = null

                    // Only advance if we've reached the correct length
                    if (input.length == activity.maxDigits) {
                        binding.incGameSpDP.edtPoint.requestFocus()
                    }
                }
            }

            10 -> {
                // Kind 10: two or more characters clear the error and move focus to the point
                // field, with no digit check. A single character leaves the field as it is.
                val activity = target as TwoDigitPanelActivity
                val binding = activity.binding
                val input = StringUtils.getText(binding.incGameTwoDigit.edtDigit)

                if (TextUtils.isEmpty(input)) {
                    binding.incGameTwoDigit.edtDigit.error = null
                } else if (input.length >= 2) {
                    binding.incGameTwoDigit.edtDigit.error = null
                    binding.incGameTwoDigit.edtPoint.requestFocus()
                }
            }

            11, 12, 13, 14, 15 -> return

            16 -> {
                // Kind 16: a null editable becomes an empty query. The query is stored on the
                // controller before findMatches runs, and refresh(false) follows the match step.
                val controller = target as ChartSearchController
                val query = editable?.toString().orEmpty()
                controller.query = query
                controller.findMatches()
                controller.refresh(false)
            }

            17, 18, 19 -> return

            20 -> return
            else -> (target as BidInputCallback).invoke(editable.toString().trim())
        }
    }

    /**
     * Nothing happens before a change; every branch runs in onTextChanged or afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /**
     * Does work during each change for kinds 0, 1, 6, 7, 8, 11 to 15 and 17 to 20, with s holding
     * the new text. Kinds 2 to 5, 9, 10 and 16 are left to afterTextChanged, and any other kind
     * returns.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                // Kind 0: if the new text starts with any entry of MobileNumberUtils.digits, the
                // field is emptied and the cursor is placed at its end, which is position 0 after
                // the reset.
                val activity = target as DialogDeviceRegisterFound
                val number = s.toString()
                if (MobileNumberUtils.digits.any { number.startsWith(it) }) {
                    activity.binding.mobileNumberInput.setText("")
                    activity.binding.mobileNumberInput
                        .setSelection(activity.binding.mobileNumberInput.getText().toString().length)
                }

                val mobileNumber = JsonParser.readText(activity.binding.mobileNumberInput)
                // Text shorter than ten characters skips parsing. An empty parse result skips
                // reading the first element as an Int country code and the second as the number.
                if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.length >= 10) {
                    val result =
                        MobileNumberUtils.parseCountryCodeAndNumber(mobileNumber)
                    if (result.isNotEmpty()) {
                        val mCountryCode = result[0].toInt()
                        val mMobileNumber = result[1]
                    }
                }
            }

            1 -> {
                // Kind 1: the private query field is set from search_src_text first, and the
                // emptiness test then reads that field back, so the submit-button and voice
                // decisions below use the current text.
                val activity = target as SearchView
                // mUserQuery: a library private member of SearchView, reached by reflection.
                val userQuery = SearchView::class.java.getDeclaredField("mUserQuery").apply { isAccessible = true }
                userQuery.set(activity, activity.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).text)
                val isQueryEmpty = TextUtils.isEmpty(userQuery.get(activity) as CharSequence?)
                // updateSubmitButton: a library private member of SearchView, reached by reflection.
                SearchView::class.java.getDeclaredMethod("updateSubmitButton", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(activity, !isQueryEmpty)
                // The voice button shows, and the go button hides, only when voice is enabled, the
                // view is expanded and the query is empty. Otherwise the voice button is hidden
                // and the go button is left as it is.
                var voiceVisibility = View.VISIBLE
                // mVoiceButtonEnabled: a library private member of SearchView, reached by reflection.
                if (SearchView::class.java.getDeclaredField("mVoiceButtonEnabled").apply { isAccessible = true }.getBoolean(activity) && !activity.isIconified && isQueryEmpty) {
                    activity.findViewById<View>(androidx.appcompat.R.id.search_go_btn).visibility = View.GONE
                } else {
                    voiceVisibility = View.GONE
                }
                activity.findViewById<View>(androidx.appcompat.R.id.search_voice_btn).visibility = voiceVisibility
                // updateCloseButton and updateSubmitArea: library private members of SearchView, reached by reflection.
                SearchView::class.java.getDeclaredMethod("updateCloseButton").apply { isAccessible = true }.invoke(activity)
                SearchView::class.java.getDeclaredMethod("updateSubmitArea").apply { isAccessible = true }.invoke(activity)

                s!!.toString()
            }

            2, 3, 4, 5 -> return

            6 -> {
                // Kind 6: all panel groups are flattened into one list on every change, and the
                // text must equal one of its entries exactly.
                val activity = target as PanelGroupActivity
                val binding = activity.binding
                val input = StringUtils.getInputText(binding.incPanelGroup.panaAutoComplete)

                if (TextUtils.isEmpty(input)) {
                    binding.incPanelGroup.panaAutoComplete.error = null
                } else {
                    // Flatten all group digits into a list
                    val validDigits = ArrayList<String>().apply {
                        for (digits in PanaData.panelGroups.values) {
                            addAll(digits)
                        }
                    }
                    // Check input value match group digits
                    when {
                        validDigits.contains(input) -> {
                            binding.incPanelGroup.panaAutoComplete.error = null
                            binding.incPanelGroup.pointInput.requestFocus()
                        }
                        // If input is 3 digits but not in group, show motor error
                        input.length == 3 -> {
                            binding.incPanelGroup.panaAutoComplete.error = activity.getString(R.string.panel_group_motor)
                        }
                    }
                    // This log line is written for every non-empty input, whether or not it
                    // matched.
                    AppLogger.log(activity.logTag8, "Input is valid (exactly 3 digits-->)$input")
                }
            }

            7 -> {
                // Kind 7: the text is checked against both the full and the half red bracket sets,
                // and that membership is tested before the empty case.
                val activity = target as RedBracketGameActivity
                val binding = activity.binding
                val input = StringUtils.getInputText(binding.incGameRedBrackets.digitInput)
                val validFullRedBracket = RedBracketSets.fullRedBrackets.contains(input)
                val validHalfRedBracket = RedBracketSets.halfRedBrackets.contains(input)

                when {
                    validFullRedBracket || validHalfRedBracket -> {
                        // Valid input: clear errors and advance focus if full length
                        binding.incGameRedBrackets.digitInput.error = null
                        // A match shorter than two characters clears the error but keeps focus on
                        // the digit field.
                        if (input.length == 2) {
                            binding.incGameRedBrackets.pointInput.requestFocus()
                        }
                    }

                    TextUtils.isEmpty(input) -> {
                        // Empty input: clear any error
                        binding.incGameRedBrackets.digitInput.error = null
                    }

                    else -> {
                        AppLogger.log(
                            activity.tag,
                            "No Matched Found VALID_FULL_RED_BRACKETS OR VALID_HALF_RED_BRACKETS"
                        )
                        // An unmatched entry only gets an error at two characters; a single
                        // unmatched character is just logged.
                        if (input.length == 2) {
                            binding.incGameRedBrackets.digitInput.error = activity.getString(R.string.enter_valid_red_bracket)
                        }
                        return
                    }
                }
            }

            8 -> {
                // Kind 8: the raw text is stored as panaDigit before the empty check, so clearing
                // the field also sets panaDigit to an empty string.
                val activity = target as SingleDoubleTriplePanaActivity
                val binding = activity.binding
                val input = binding.gameDateTypeChoose.acTvPana.text.toString()
                activity.panaDigit = input

                if (TextUtils.isEmpty(input)) return

                // A pana accepted by isValidPana clears the error, closes the dropdown and moves
                // focus to the points field.
                if (activity.isValidPana(input)) {
                    binding.gameDateTypeChoose.acTvPana.error = null
                    binding.gameDateTypeChoose.acTvPana.dismissDropDown()
                    binding.gameDateTypeChoose.edtPoint.requestFocus()
                } else {
                    if (input.length > 1) {
                        binding.gameDateTypeChoose.acTvPana.error = activity.getString(R.string.invalid_pana_sp_dp_tp)

                        // Mark the panas whose number starts with the input
                        val list = activity.panaList.map { model ->
                            val matched = model.panaNo.startsWith(input)
                            model.isSelected = matched
                            matched
                        }

                        // The map visits every model, so each isSelected is rewritten, including
                        // false for non-matching ones. If any pana starts with the input, the
                        // error set above is cleared again; for example "12" matches "123". If
                        // none does, clearInputs runs.
                        if (list.contains(true)) {
                            binding.gameDateTypeChoose.acTvPana.error = null
                        } else {
                            activity.clearInputs()
                        }
                    } else {
                        // A single invalid character shows no error.
                        binding.gameDateTypeChoose.acTvPana.error = null
                    }
                }
            }

            9, 10 -> return

            11 -> {
                // Kind 11: the Material SearchView's clear button shows only while the text is
                // non-empty.
                val view = target as com.google.android.material.search.SearchView
                val visibility = if (s!!.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                view.findViewById<View>(com.google.android.material.R.id.open_search_view_clear_button).visibility = visibility
            }

            12 -> {
                // Kind 12: the counter shows the current length, a slash and the
                // user_idea_limit_value string, so "abc" shows 3 followed by the slash and that
                // string.
                val activity = target as BrataNoActivity
                val binding = activity.binding
                val viewFirstLength = JsonParser.readText(binding.edtBrataNo)
                val remainText = viewFirstLength.length

                binding.tvIdeaLimit.text = "${remainText}/${activity.getString(R.string.user_idea_limit_value)}"

                // submitEnabled is reset to false on every change and raised only for non-empty
                // text, then pushed to the action button.
                activity.submitEnabled = false
                if (!TextUtils.isEmpty(viewFirstLength)) {
                    activity.submitEnabled = true
                }

                ViewExtensions.setButtonEnabled(binding.incButton.btnAction, activity.submitEnabled)
            }

            13 -> {
                // Kind 13 applies the same leading-entry reset and ten-character parse as kind 0,
                // but stores the result on the activity.
                val activity = target as EnterMobileNumberActivity

                val number = s.toString()
                if (MobileNumberUtils.digits.any { number.startsWith(it) }) {
                    activity.binding.mobileNumber.setText("")
                    activity.binding.mobileNumber
                        .setSelection(activity.binding.mobileNumber.getText().toString().length)
                }

                val mobileNumber = JsonParser.readText(activity.binding.mobileNumber)

                if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.length >= 10) {
                    val result =
                        MobileNumberUtils.parseCountryCodeAndNumber(mobileNumber)
                    if (result.isNotEmpty()) {
                        // countryCode, phoneNumber and isNumberValid are set before
                        // updateSendButton and checkMobileNumber are called. At ten or more
                        // characters with an empty parse result, none of these run, so
                        // isNumberValid keeps its last value.
                        activity.countryCode = result[0].toInt()
                        activity.phoneNumber = result[1]

                        activity.isNumberValid = true
                        activity.updateSendButton()
                        activity.checkMobileNumber()
                    }
                } else {
                    // Text under ten characters, or empty text, marks the number invalid and
                    // refreshes the send button.
                    activity.isNumberValid = false
                    activity.updateSendButton()
                }
            }

            14 -> {
                // Kind 14: the caption goes to the first media item marked selected. With no
                // selected item the text is dropped, and a null s gives an empty caption.
                val activity = target as MediaPreviewActivity
                val captionText = s?.toString().orEmpty()
                val index = activity.selectedMedia.indexOfFirst { it.isSelected }
                if (index != -1) {
                    activity.selectedMedia[index].caption = captionText
                }
            }

            15 -> {
                // Kind 15: blank text shows the audio-record control and hides the send control;
                // any other text does the reverse.
                val activity = target as SupportChatActivity
                val message = s?.toString() ?: ""
                val binding = activity.binding

                val checkTextRequest = StringHelper.ifBlankUse(message, "")
                if (TextUtils.isEmpty(checkTextRequest)) {
                    binding.incSendMessage.llAudioRecord.visibility = View.VISIBLE
                    binding.incSendMessage.llSendMessage.visibility = View.GONE
                } else {
                    binding.incSendMessage.llAudioRecord.visibility = View.GONE
                    binding.incSendMessage.llSendMessage.visibility = View.VISIBLE
                }
                val mainHandler = activity.mainHandler
                // Only when ticketId is non-empty, each change emits the ticket, recipient and
                // user name on activity.socketEvent. It then replaces the pending SupportChatTask
                // with a new one due in 2000 ms. Because the old task is removed first, three
                // keystrokes 500 ms apart give three emits and one task, which runs 2000 ms after
                // the third.
                if (!TextUtils.isEmpty(activity.ticketId)) {
                    // Remove the previous task if still pending
                    if (activity.sessionHandler != null) {
                        mainHandler.removeCallbacks(activity.sessionHandler!!)
                    }
                    // A failure while building or emitting the request is printed and does not
                    // stop the task from being scheduled.
                    try {
                        val request = JSONObject()
                        request.put("ticketId", activity.ticketId)
                        request.put("recipientId", activity.recipientId)
                        request.put("userName", activity.userName)
                        SocketManager.emit(request, activity.socketEvent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val task = SupportChatTask(0, activity)
                    activity.sessionHandler = task
                    mainHandler.postDelayed(task, 2000)
                }
            }

            16 -> return
            17 -> {
                // Kind 17 repeats the kind 13 parse and calls checkMobileNumber after storing the
                // parts. It has no branch for short text, so the stored code and number keep their
                // last values when the text shrinks below ten characters.
                val activity = target as DeviceIdentifiedActivity

                val number = s.toString()
                if (MobileNumberUtils.digits.any { number.startsWith(it) }) {
                    activity.binding.edtMobileNumber.setText("")
                    activity.binding.edtMobileNumber
                        .setSelection(activity.binding.edtMobileNumber.getText().toString().length)
                }

                val mobileNumber = JsonParser.readText(activity.binding.edtMobileNumber)
                if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.length >= 10) {
                    val result =
                        MobileNumberUtils.parseCountryCodeAndNumber(mobileNumber)
                    if (result.isNotEmpty()) {
                        activity.countryCode = result[0].toInt()
                        activity.phoneNumber = result[1]

                        activity.checkMobileNumber()
                    }
                }
            }

            18 -> {
                // Kind 18: at six or more characters the selected state and city are cleared, and
                // a city-and-state lookup is requested for the pin code, with PinCodeCallback
                // handling the reply. Each further change at that length sends another request.
                val activity = target as PartialProfileCollectActivity
                val pinCode = s.toString()

                if (!TextUtils.isEmpty(pinCode) && pinCode.length >= 6) {
                    activity.selectedState = null
                    activity.selectedCity = null

                    // The request path uses the text read from edtPinCode, while the length test
                    // uses s.
                    val input = JsonParser.readText(activity.binding.edtPinCode)
                    activity.apiClient.request(activity.getHostActivity(), "api/get-city-state-by-pinCode/" + input, null, null, PinCodeCallback(activity))

                } else {
                    // Shorter text clears the selection and refreshes the location view at once,
                    // with no request.
                    activity.selectedState = null
                    activity.selectedCity = null
                    activity.updateLocationView()
                }
            }

            19 -> {
                // Kind 19: isInputEnabled starts false on every change and becomes true only when
                // validateAmount accepts the amount. Text that is not a whole number fitting in
                // Long counts as 0, so "12a" is validated as 0.
                val activity = target as AddFundActivity
                activity.isInputEnabled = false
                val textInput: String = s.toString().trim()

                if (textInput.isNotEmpty()) {
                    val finalAmount = textInput.toLongOrNull() ?: 0L
                    activity.isInputEnabled = activity.validateAmount(
                        finalAmount,
                        AddFundActionHandler(activity),
                        AmountLimitHandler(activity),
                    )
                    // An accepted amount selects its matching chip, while a rejected or empty
                    // amount selects with 0. setupAmountFields runs in every case.
                    if (activity.isInputEnabled) {
                        activity.selectChipsAmount(finalAmount)
                    } else {
                        activity.selectChipsAmount(0)
                    }
                } else {
                    activity.selectChipsAmount(0)
                }
                activity.setupAmountFields()
            }

            20 -> {
                // Kind 20: isPasswordVisible stays false unless the amount passes every check
                // below, and refreshWithdrawState runs at the end even for empty text. Non-numeric
                // text counts as 0.
                val activity = target as WithdrawFundActivity
                activity.isPasswordVisible = false

                val textInput = s.toString().trim()
                if (textInput.isNotEmpty()) {

                    val finalAmount = (textInput.toLongOrNull() ?: 0L)

                    // Check the amount against the account balance
                    val isValidBid = MoneyFormatting.isBidValid(
                        finalAmount.toInt(),
                        AppLogger.getAccountBalance(activity.getHostActivity())
                    )

                    activity.isPasswordVisible = false
                    // The checks run in order and the first that applies wins. Zero or less asks
                    // for an amount and clears the field. When isTermsAccepted is true, the
                    // submittedMessage alert shows. Below minAmount nothing more happens. A failed
                    // balance check shows the balance and clears. Above maxAmount, the allowed
                    // range shows and the field clears. For example "0" gets the enter-amount
                    // message even with isTermsAccepted true, and with terms not accepted and
                    // minAmount 500, "300" is rejected without a message.
                    if (finalAmount <= 0) {
                        activity.isPasswordVisible = false
                        activity.requestWithdrawFund(
                            activity.getString(R.string.please_enter_amount)
                        )
                        activity.clearAmountInput()
                    } else if (activity.isTermsAccepted) {
                        BaseActivity.showAlertMessage(
                            activity, activity.submittedMessage,
                            AlertCategory.WITHDRAWAL_FUND, AlertType.ALERT_WARNING,
                            null
                        )
                    } else if (finalAmount < activity.minAmount) {
                        activity.isPasswordVisible = false
                    } else if (!isValidBid) {
                        activity.isPasswordVisible = false
                        activity.requestWithdrawFund(
                            listOf(
                                activity.getString(R.string.available_balance_is),
                                MoneyFormatting.formatRupees(AppLogger.getAccountBalance(activity.getHostActivity()))
                            ).joinToString(" ")
                        )
                        activity.clearAmountInput()
                    } else if (finalAmount > activity.maxAmount) {
                        activity.isPasswordVisible = false
                        activity.requestWithdrawFund(
                            listOf(
                                activity.getString(R.string.min_withdraw),
                                MoneyFormatting.formatRupees(activity.minAmount.toString()),
                                activity.getString(R.string.and_maximum),
                                MoneyFormatting.formatRupees(activity.maxAmount.toString())
                            ).joinToString(" ")
                        )
                        activity.clearAmountInput()
                    } else {
                        // Valid amount
                        activity.isPasswordVisible = true
                    }
                }
                activity.refreshWithdrawState()
            }

            else -> return
        }
    }
}
