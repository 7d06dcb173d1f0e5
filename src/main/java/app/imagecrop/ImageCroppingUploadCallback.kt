/*
 * Handles the response to uploading the cropped profile picture for ImageCroppingActivity. On
 * status 1 it toasts the server message, broadcasts the profile-picture-updated action locally and
 * finishes the activity with a result; other statuses show a failed alert. Errors 400 and 401 show
 * the parsed server message under SAVE_PROFILE, and other errors go to ErrorHandler.
 */
package app.imagecrop

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.activity.other.ImageCroppingActivity

import app.callback.ResponseCallback

import app.api.ErrorBodyParser
import app.api.ErrorHandler

import app.util.ToastUtils

import alert.AlertCategory
import alert.AlertType

class ImageCroppingUploadCallback(
    private val activity: ImageCroppingActivity
) : ResponseCallback {

    override fun onError(error: ANError) {
        when (error.errorCode) {
            400, 401 -> {
                // When the parsed message is null, an empty string is shown instead.
                activity.showAlertMessage(
                    ErrorBodyParser.parseErrorMessage(activity.activityMy, error) ?: "",
                    alertCategory = AlertCategory.SAVE_PROFILE
                )
            }

            else -> {
                ErrorHandler.handleApiError(activity, activity.activityMy, error)
            }
        }
    }

    override fun onShowLoader() {
        ToastUtils.showLoader(activity)
    }

    override fun onHideLoader() {
        ToastUtils.hideLoader(activity)
    }

    override fun onResponse(response: ResponseObjectWrapper<*>) {
        if (response.status == 1) {
            ToastUtils.showToast(activity.activityMy, response.message)
            val localIntent = Intent(
                LocalBroadcastActions.getAction(LocalBroadcastActions.userProfilePicUpdateAction)
            )
            // The broadcast is sent before the activity finishes, and through
            // LocalBroadcastManager, so it stays inside the app process.
            LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(localIntent)
            ImageCroppingActivity.finishWithResult(activity)
        } else {
            activity.showAlertMessage(
                response.message,
                alertCategory = AlertCategory.SAVE_PROFILE,
                alertType = AlertType.ALERT_FAILED
            )
        }
    }
}
