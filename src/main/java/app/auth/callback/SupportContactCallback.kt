/*
 * Loads support contact data for the OTP screen and opens a contact channel from it, showing
 * progress around the request. A 400 or 401 error shows the invalid-OTP dialog, and other errors
 * go to ErrorHandler. When data arrives, the wrapper itself is not read. Instead, the "whatsapp"
 * and "telegram" entries are fetched through the activity's otpCallbackHelper, and the first
 * usable one is opened.
 */
package app.auth.callback

import com.androidnetworking.error.ANError
import com.tellevel.R
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.api.callback.SupportCallback
import app.recycler.ViewHelpers.UiHelpers
import app.util.ToastUtils
import viewbinding.AppLogger
import java.net.HttpURLConnection

class SupportContactCallback(
    private val activity : VerificationOtpActivity
): SupportCallback{

    override fun onLoadingShown() {
        ToastUtils.showProgress(activity)
    }

    override fun onLoadingHidden() {
        ToastUtils.hideProgress(activity)
    }

    override fun onError(anError: ANError) {
        val statusCode = anError.errorCode
        when (statusCode) {
            HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
                activity.showOtpInvalidDialog(errorMessage)
            }
            else -> {
                ErrorHandler.handleApiError(activity, activity, anError)
            }
        }
    }

    override fun onSupportDataLoaded(wrapper: ResponseObjectWrapper<*>) {
        try {
            val repository = activity.otpCallbackHelper

            val whatsAppModel = repository.getCmsData(activity, "whatsapp")
            val telegramModel = repository.getCmsData(activity, "telegram")

            // Order matters here. The whatsapp entry wins when it exists, is not disabled and has
            // non-blank content. The telegram entry needs only non-blank content, and its content
            // goes to dialNumber.
            when {
                whatsAppModel != null &&
                        !whatsAppModel.isDisabled &&
                        !whatsAppModel.content.isBlank() -> {

                    // isBlank has already rejected whitespace-only content; trimming strips
                    // surrounding spaces before the value is logged and opened.
                    val safeContent = whatsAppModel.content.trim()
                    AppLogger.log("Support_WhatsApp", safeContent)
                    UiHelpers.openWhatsApp(activity, safeContent)
                }

                telegramModel != null &&
                        !telegramModel.content.isBlank() -> {

                    val safeContent = telegramModel.content.trim()
                    AppLogger.log("Support_Telegram", safeContent)
                    UiHelpers.dialNumber(activity, safeContent)
                }

                else -> {
                    AppLogger.log(
                        "Support_Error",
                        "Both WhatsApp and Telegram data are missing or disabled"
                    )

                    ToastUtils.showToast(activity, activity.getString(R.string.alert_message))
                }
            }
        } catch (e: Exception) {
            // Any exception from the lookups or the open calls ends in the same generic alert
            // toast as the no-data case.
            e.printStackTrace()

            // Fallback UI-level handling
            ToastUtils.showToast(activity, activity.getString(R.string.alert_message))
        }
    }
}
