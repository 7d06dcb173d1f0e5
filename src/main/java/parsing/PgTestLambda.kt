package parsing

import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.archit.calendardaterangepicker.customviews.DateRangeMonthView
import com.archit.calendardaterangepicker.timepicker.TimePickerPopup
import com.google.gson.Gson
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.presenter.helper.onParsedAnswer
import com.tellevel.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import listener.TestConfirmationCallback
import java.lang.reflect.Type
import java.util.Calendar

/**
 * Request callback that parses the answer before handing it on; kind selects the roles of [target] and [extra].
 * Kind 23 (how-to-play): [target] is the response Type, [extra] the ApiCallback that gets the parsed
 * ResponseObjectWrapper; start, finish and errors pass straight to it.
 * Kind 8 (gateway sheet): [target] is the DialogSelectPaymentGetWayProvider, [extra] the chosen
 * PgProviderListingModel; it receives the answer of DialogPgTestConfirmation.
 * Kind 26 (calendar time picker): [target] is the tapped day's Calendar, [extra] the DateRangeMonthView that
 * selects it once the picked time is set on it.
 */
class PgTestLambda(val kind: Int, val target: Any?, val extra: Any?) : ApiCallback, TestConfirmationCallback,
    TimePickerPopup.TimeListener {

    private val callback: ApiCallback
        get() = extra as ApiCallback

    override fun onStart() = callback.onStart()

    override fun onFinish() = callback.onFinish()

    override fun onError(anError: ANError) = callback.onError(anError)

    override fun onSuccess(result: String) {
        val wrapper: ResponseObjectWrapper<*> = try {
            Gson().fromJson(result, target as Type)
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseObjectWrapper<Any>()
        }
        callback.onParsedAnswer(wrapper, result)
    }

    /** Same action words as the sheet's empty state: "Skip" and "Close" back out, and the confirmation is dismissed after any word. */
    override fun invoke(result: Array<String>) {
        val dialog = target as DialogSelectPaymentGetWayProvider
        when (result[0]) {
            "Skip", "Close" -> dialog.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        dialog.testConfirmation?.dismiss()
    }

    override fun onTimeSelected(hourOfDay: Int, minute: Int) {
        val day = target as Calendar
        day.set(Calendar.HOUR_OF_DAY, hourOfDay)
        day.set(Calendar.MINUTE, minute)
        (extra as DateRangeMonthView).selectDate(day)
    }
}
