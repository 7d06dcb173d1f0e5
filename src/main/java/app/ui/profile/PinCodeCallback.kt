/*
 * Handles the reply to a pin code lookup on the partial profile screen. A successful reply is
 * parsed into a wrapped state and city model, whose values are stored on the activity and copied
 * into the state and city fields. A failed status or a request error clears the pin code field and
 * shows an alert, so a rejected code never stays on screen.
 */
package app.ui.profile

import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.profile.pinCode.PinCodeByStateCityModel
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.google.gson.reflect.TypeToken
import alert.AlertCategory
import alert.AlertType
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.game.launch.JsonParser
import app.callback.ApiCallback
import app.recycler.ViewHelpers
import viewbinding.AppLogger

class PinCodeCallback(
    private val activity: PartialProfileCollectActivity
) : ApiCallback {
    override fun onError(anError: ANError) {
        // The pin code is cleared before the error is reported, whatever the error code.
        activity.binding.edtPinCode.setText("")
        // Handle infrastructure errors
        if (anError.errorCode == 400) {
            // A 400 reply carries a readable message in its body, which is shown as a profile
            // alert; every other code goes to the shared handler.
            activity.showAlertMessage(
                message = ErrorBodyParser.parseErrorMessage(activity.hostActivity(), anError),
                alertCategory = AlertCategory.USER_PROFILE_SET
            )
        } else {
            ErrorHandler.handleApiError(activity, activity.hostActivity(), anError)
        }
    }

    override fun onRequestStart() {

    }

    override fun onRequestEnd() {

    }

    override fun onSuccess(result: String) {
        AppLogger.log("TagPinCode", result)
        // The anonymous TypeToken subclass keeps the generic model type, which the parser needs to
        // build the nested result.
        val itemType = object : TypeToken<ResponseObjectWrapper<PinCodeByStateCityModel>>() {}.type
        @Suppress("UNCHECKED_CAST")
        val response = JsonParser.fromJson(result, itemType, "fromJson(...)") as ResponseObjectWrapper<PinCodeByStateCityModel>
        // Status 1 marks success; any other value is treated as a rejected pin code.
        if (response.status == 1) {
            ViewHelpers.hideKeyboard(activity, activity.binding.edtPinCode)
            val pinCode = response.result
            // A null result leaves the state and city fields as they were.
            if (pinCode != null) {
                activity.selectedState = pinCode.state
                activity.selectedCity = pinCode.city
                activity.binding.edtState.setText(activity.selectedState?.name ?: "")
                activity.updateLocationView()
                activity.binding.edtCity.setText(activity.selectedCity?.name ?: "")
                activity.updateLocationView()
            }
        } else {
            activity.binding.edtPinCode.setText("")
            activity.showAlertMessage(
                message = response.message,
                alertType = AlertType.ALERT_FAILED,
                alertCategory = AlertCategory.USER_PROFILE_SET
            )
        }
    }
}
