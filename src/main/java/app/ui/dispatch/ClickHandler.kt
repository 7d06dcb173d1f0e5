// EmojiViewHolder is internal to emoji2-emojipicker.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dispatch

import action.DialogActionResult
import alert.AlertCategory
import android.content.Intent
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.compose.runtime.k2_2
import androidx.emoji2.emojipicker.EmojiViewHolder
import sellevia.SelleViaCallback
import com.archit.calendardaterangepicker.calendarstyle.CalendarStyle
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.archit.calendardaterangepicker.customviews.DateRangeMonthView
import com.tellevel.R
import com.tellevel.ui.activity.auth.MPinRegSuccessActivity
import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.sideMenu.GamesRatesActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.ChartsActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.PrivacyPolicyActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.TermsAndConditionActivity
import com.tellevel.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.ManageNotificationActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoImageActivity
import com.tellevel.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.tellevel.ui.activity.dashboard.support.MediaViewActivity
import com.tellevel.ui.dialog.alert.auth.DialogDeviceRegisterFound
import com.tellevel.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.tellevel.ui.dialog.alert.session.DialogSessionExpiredPleaseLogin
import com.tellevel.ui.dialog.features.DialogAlertUnAuthorizations
import com.tellevel.ui.dialog.fund.DialogWithdrawInformation
import com.tellevel.ui.dialog.fund.uploadKyc.DialogKYCDocumentView
import com.tellevel.ui.dialog.jaskpotGame.DialogSelectGameType
import com.tellevel.ui.dialog.myBids.DialogMyBidHistoryFilter
import android.widget.EditText
import com.archit.calendardaterangepicker.dateclick.DateClickHandler
import app.auth.callback2.DeviceIdentifiedCallbackAction
import parsing.PgTestLambda
import app.format.MobileNumberUtils
import app.game.launch.JsonParser
import com.archit.calendardaterangepicker.timepicker.TimePickerPopup
import app.util.ToastUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * One click listener class serving many views. kind picks the action and decides what type target
 * is cast to, so each view must be given the matching pair or the click throws ClassCastException.
 * Most kinds only forward to the owning activity's back dispatcher or dismiss a dialog; the rest
 * validate input, drive date selection or reach into library internals. Any kind outside 0 to 28
 * falls to the final branch, which expects a WithdrawFundActivity.
 */
class ClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(
        v: View,
    ) {
        when (kind) {
            // Going through onBackPressedDispatcher instead of calling finish lets any enabled
            // back callbacks registered on that activity handle the press first; the default back
            // handling applies only if none of them does.
            0 ->
                (target as JackpotDigitActivity).onBackPressedDispatcher.onBackPressed()
            1 -> {
                val sender = target as DialogDeviceRegisterFound
                sender.binding.run {
                    val mobileName = JsonParser.textOf(mobileNumberInput)
                    // Input is rejected when it is empty or shorter than 10 characters. For
                    // example, "12345" shows the toast, while any 10-character entry moves on to
                    // parsing.
                    if (TextUtils.isEmpty(mobileName) || mobileName.length < 10) {
                        val message = sender.getString(R.string.please_enter_valid_mobile_number)
                        ToastUtils.showToast(sender.requireActivity(), message)
                    } else {
                        // the parsed country code and number are not used here
                        MobileNumberUtils.parseCountryCodeAndNumber(mobileName)
                            .takeIf { it.isNotEmpty() }?.let { (it[0] as String).toInt() to it[1] as String }
                    }
                }
            }
            // invoke is given null as the receiver because the compiled lambda is a static method
            // that takes the view holder and the clicked view as its two arguments.
            2 -> // the emoji click lambda is a library private member reached by reflection
                EmojiViewHolder::class.java.getDeclaredMethod("emojiView\$lambda\$2\$lambda\$1", EmojiViewHolder::class.java, View::class.java).apply { isAccessible = true }.invoke(null, target as EmojiViewHolder, v)
            3 ->
                (target as JodiDigitBulkGameActivity).onBackPressedDispatcher.onBackPressed()
            4 ->
                (target as MyBidsHistoryActivity).onBackPressedDispatcher.onBackPressed()
            5 -> {
                // ClearTextEndIconDelegate is package-private in the library: it and its members are reached by reflection
                val delegate = Class.forName("com.google.android.material.textfield.ClearTextEndIconDelegate").cast(target)
                // If no EditText is attached, the click does nothing.
                val editText = delegate.javaClass.getDeclaredField("editText").apply { isAccessible = true }.get(delegate) as EditText? // library private member reached by reflection
                if (editText != null) {
                    editText.text?.clear()
                    // getDeclaredMethod does not search parent classes, so refreshIconState is
                    // looked up on the superclass and invoked after the text is cleared.
                    delegate.javaClass.superclass.getDeclaredMethod("refreshIconState").apply { isAccessible = true }.invoke(delegate) // library package-private member reached by reflection
                }
            }
            6 -> // DropdownMenuEndIconDelegate and its showHideDropdown are package-private/private in the library: reached by reflection
                Class.forName("com.google.android.material.textfield.DropdownMenuEndIconDelegate").cast(target).let { it.javaClass.getDeclaredMethod("showHideDropdown").apply { isAccessible = true }.invoke(it) }
            7 -> {
                // PasswordToggleEndIconDelegate is package-private in the library: it and its members are reached by reflection
                val this_ = Class.forName("com.google.android.material.textfield.PasswordToggleEndIconDelegate").cast(target)
                val editText = this_.javaClass.getDeclaredField("editText").apply { isAccessible = true }.get(this_) as EditText? // library private member reached by reflection
                if (editText != null) {
                    // The selection end is saved before the swap so the cursor can be put back
                    // afterwards. It is -1 when the field has no selection, and the check below
                    // skips restoring in that case.
                    val tp = editText.selectionEnd
                    // Toggles masking: a field currently using PasswordTransformationMethod is
                    // switched to plain text by setting null, and any other state is masked again.
                    if (editText.transformationMethod is android.text.method.PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
                    }
                    if (tp >= 0)
                        editText.setSelection(tp)
                    // As in kind 5, refreshIconState is found on the superclass and runs after the
                    // toggle.
                    this_.javaClass.superclass.getDeclaredMethod("refreshIconState").apply { isAccessible = true }.invoke(this_) // library package-private member reached by reflection
                }
            }
            8 ->
                (target as DialogSelectPaymentGetWayProvider).dismiss()
            9 ->
                (target as PassbookActivity).onBackPressedDispatcher.onBackPressed()
            // When no dismissCallback is set, the click has no effect; the dialog is not dismissed
            // directly here.
            10 ->
                (target as DialogSessionExpiredPleaseLogin).dismissCallback?.invoke()
            11 ->
                (target as GamesRatesActivity).onBackPressedDispatcher.onBackPressed()
            12 ->
                (target as ChartsActivity).onBackPressedDispatcher.onBackPressed()
            // Reports ACTION_OK through the dialog's callback; with no callback set, nothing
            // happens.
            13 ->
                (target as DialogAlertUnAuthorizations).callback?.invoke(DialogActionResult.ACTION_OK)
            14 ->
                (target as DialogWithdrawInformation).dismiss()
            15 ->
                (target as PrivacyPolicyActivity).onBackPressedDispatcher.onBackPressed()
            16 ->
                (target as TermsAndConditionActivity).onBackPressedDispatcher.onBackPressed()
            17 ->
                (target as DialogKYCDocumentView).dismiss()
            18 ->
                (target as HowToPlayActivity).onBackPressedDispatcher.onBackPressed()
            19 ->
                (target as ManageNotificationActivity).onBackPressedDispatcher.onBackPressed()
            20 ->
                (target as PromoImageActivity).onBackPressedDispatcher.onBackPressed()
            21 ->
                (target as DialogSelectGameType).dismiss()
            22 -> {
                val dateView = target as CustomDateView
                // The day view's tag must be a Long; its decimal string form is parsed with the
                // view's date format.
                val key = v.tag as Long
                if (dateView.onDateClickListener != null) {
                    val selectDayTimeCalender = Calendar.getInstance()
                    var pickerDate = Date()
                    // If parsing fails, the stack trace is printed and pickerDate keeps the moment
                    // of the click, so a bad tag selects the current day instead of aborting.
                    try {
                        pickerDate = dateView.simpleDateFormat.parse(key.toString())
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    selectDayTimeCalender.time = pickerDate
                    val listener = dateView.onDateClickListener
                    // The listener is read again into a local before use. It must be a
                    // DateClickHandler whose monthView is a DateRangeMonthView with a
                    // CalendarStyle, or the casts throw.
                    if (listener != null) {
                        val monthView = (listener as DateClickHandler).monthView as DateRangeMonthView
                        val styleAttr = monthView.calendarStyleAttr as CalendarStyle
                        // When the calendar is not editable, the click is ignored entirely.
                        if (styleAttr.isEditable) {
                            // With time picking enabled, the day is not selected directly.
                            // Instead, a popup preset to the current hour and minute is shown, and
                            // PgTestLambda is given the day calendar and the month view. Without
                            // time picking, the day is selected at once.
                            if (styleAttr.isTimePickerEnabled) {
                                val context = monthView.context
                                val title = monthView.context.getString(R.string.select_time)
                                val timePicker = TimePickerPopup(context, title, PgTestLambda(26, selectDayTimeCalender, monthView))
                                timePicker.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                                timePicker.minute = Calendar.getInstance().get(Calendar.MINUTE)
                                timePicker.show()
                            } else {
                                monthView.selectDate(selectDayTimeCalender)
                            }
                        }
                    }
                }
            }
            23 ->
                (target as SettingNewActivity).onBackPressedDispatcher.onBackPressed()
            // callBack is cast and its host's filterDialog is dismissed; when filterDialog is
            // null, nothing happens.
            24 ->
                ((target as DialogMyBidHistoryFilter).callBack as SelleViaCallback).host.filterDialog?.dismiss()
            25 ->
                (target as MPinRegSuccessActivity).run {
                    // The login screen receives whereFrom under KEY_WHERE_FROM. It is started
                    // before finishAffinity, which then closes this activity and the activities
                    // below it in the task that share its affinity.
                    startActivity(Intent(this, MPinLoginActivity::class.java).putExtra(
                        "KEY_WHERE_FROM",
                        whereFrom,
                    ))
                    finishAffinity()
                }
            26 ->
                (target as MediaViewActivity).onBackPressedDispatcher.onBackPressed()
            27 -> {
                val sender = target as DeviceIdentifiedActivity
                sender.binding.run {
                    val mobileName = JsonParser.textOf(edtMobileNumber)
                    // Uses the same length rule as kind 1, but a failure is reported through
                    // showAlertMessage with a DeviceIdentifiedCallbackAction instead of a toast.
                    if (TextUtils.isEmpty(mobileName) || mobileName.length < 10) {
                        val message = sender.getString(R.string.please_enter_valid_mobile_number)
                        sender.showAlertMessage(message, AlertCategory.ENTER_MOBILE_NUMBER, null, DeviceIdentifiedCallbackAction(sender, 0))
                    } else {
                        // If parsing yields an empty list, the fields keep their values and
                        // checkMobileNumber is not called. Otherwise, the first element is read as
                        // the integer country code and the second as the number; a first element
                        // that is not a numeric string makes toInt throw NumberFormatException.
                        MobileNumberUtils.parseCountryCodeAndNumber(mobileName)
                            .takeIf { it.isNotEmpty() }?.let { (it[0] as String).toInt() to it[1] as String }?.let { (countryCode, mobileNumber) ->
                                sender.countryCode = countryCode
                                sender.phoneNumber = mobileNumber
                                sender.checkMobileNumber()
                            }
                    }
                }
            }
            28 ->
                (target as k2_2).invoke()
            else ->
                (target as WithdrawFundActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}
