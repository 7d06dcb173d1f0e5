package kyc

import alert.AlertCategory
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.callback.ResponseCallback
import app.ui.kyc.KycCallback
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity

/**
 * Answer of the KYC document upload: the progress dialog the screen opened is closed when the
 * request ends, a parsed answer (the updated user) is saved through the screen's mediaHelper as the
 * login's user info and then goes to the screen's server-response callback, and a 400/401
 * answer shows the server's message (other failures go to the shared error handler).
 */
class KycUploadCallback(private val activity: UploadKYCActivity) : ResponseCallback {

    override fun onHideLoader() {
        activity.uploadProgressDialog.dismiss()
    }

    override fun onResponse(response: ResponseObjectWrapper<*>) {
        activity.mediaHelper.updateUserInfo(activity, Gson().toJson(response)) { KycCallback(activity, 6).invoke(it) }
    }

    override fun onError(anError: ANError) {
        when (anError.errorCode) {
            400, 401 -> activity.showAlertMessage(
                ErrorBodyParser.parseErrorMessage(activity.getHostActivity(), anError) ?: "",
                alertCategory = AlertCategory.UPLOAD_KYC
            )

            else -> ErrorHandler.handleApiError(activity, activity.getHostActivity(), anError)
        }
    }
}
