/*
 * Handles the reply to the profile submit. A loader is shown while the request runs. A successful
 * status shows the server message, opens MPin registration with the user's country code, phone
 * number, user id and origin, and closes this screen. A failed status or a 400 or 401 error is
 * shown to the user; other errors go to the shared handler.
 */
package app.ui.profile

import android.content.Intent
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.auth.MPinRegistrationActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import alert.AlertCategory
import alert.AlertType
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils

class UpdateProfileCallback(
    private val activity: PartialProfileCollectActivity
) :ApiCallback{
    override fun onError(anError: ANError) {
        // Handle infrastructure errors
        if (anError.errorCode == 400 ||
            anError.errorCode == 401) {
            // For these codes the body message is shown through the same path as the form's own
            // checks.
            activity.sendProfileUpdate(ErrorBodyParser.parseErrorMessage(activity, anError))
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    override fun onRequestStart() {
        // This call and the one in onRequestEnd bracket the request, so the loader shows only
        // while it runs.
        ToastUtils.showLoader(activity)
    }

    override fun onRequestEnd() {
        ToastUtils.hideLoader(activity)
    }

    override fun onSuccess(result: String) {
        try {
            // The result is parsed as Any because only status and message are read.
            val model = Gson()
                .fromJson<ResponseObjectWrapper<Any>>(
                    result,
                    object :
                        TypeToken<ResponseObjectWrapper<Any>>() {}.type
                )
            if (model.status == 1) {
                ToastUtils.showToast(activity, model.message)
                activity.startActivity(
                    Intent(
                        activity,
                        MPinRegistrationActivity::class.java
                    ).putExtra("countryCode", activity.countryCode)
                        .putExtra("phoneNumber", activity.phoneNumber)
                        .putExtra("userId", activity.userId)
                        .putExtra("KEY_WHERE_FROM", activity.whereFrom)
                )
                // Finishing removes the profile screen, so going back from MPin registration does
                // not return to it.
                activity.finish()
            } else {
                activity.showAlertMessage(
                    message = model.message,
                    alertType = AlertType.ALERT_FAILED,
                    alertCategory = AlertCategory.USER_PROFILE_SET
                )
            }
        } catch (e: Exception) {
            // A reply that cannot be parsed is only printed; no alert is shown and no screen
            // opens.
            e.printStackTrace()
        }
    }

}
