/*
 * Serves the MPin screen in three roles: it receives API results, reacts to edits in the PIN field
 * and handles the buttons of the app-update dialog. Each PIN edit copies the value onto the
 * activity and enables the action button only when the value is not empty. A successful response
 * is parsed into a ResponseObjectWrapper. When its status is 1 and it carries a result, that
 * result is saved as JSON under "appVersionCheck". If AppInfoProvider then reports the app is not
 * the latest version, an update dialog is shown whose listener is a new instance of this class.
 */
package app.mpin

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.text.TextUtils
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.pinview.ApiSuccessListener
import app.dialog.DialogListener
import app.game.launch.JsonParser
import app.net.AppInfoProvider
import app.ui.util.ViewExtensions
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import viewbinding.AppLogger

class MPinDialogCallbacks(private val activity: MPinLoginActivity) : ApiCallback,
    ApiSuccessListener, DialogListener {

    /**
     * Left empty, so no progress indicator is shown or hidden around calls that use this callback.
     */
    override fun onStart() {}

    override fun onFinish() {

    }

    override fun onCancel() {
        activity.appUpdateDialog?.dismiss()
    }

    override fun onExit() {
        activity.appUpdateDialog?.dismiss()
        // Closes this activity and the activities below it in the task that share its affinity.
        activity.finishAffinity()
    }

    override fun onMpinChanged(pin: String?) {
        activity.mPin = pin
        activity.isLoading = false
        // isLoading also serves as the enabled state of the button. An empty or null pin leaves it
        // false; a pin such as "12" makes it true.
        if (!TextUtils.isEmpty(pin)) activity.isLoading = true
        ViewExtensions.setButtonEnabled(activity.binding.buttonLayout.btnAction, activity.isLoading)
    }

    override fun onMpinSubmitted(pin: String?) {
        activity.mPin = pin
        // The submit runs with the new pin before the loading flag and the button state are
        // updated.
        activity.submitMPin()
        activity.isLoading = false
        if (!TextUtils.isEmpty(activity.mPin)) activity.isLoading = true
        ViewExtensions.setButtonEnabled(activity.binding.buttonLayout.btnAction, activity.isLoading)
    }

    /**
     * Callback function called when an error occurs during the API call.
     *
     * @param anError The error encountered during the API call.
     */
    @SuppressLint("CommitPrefEdits")
    override fun onError(anError: ANError) {

        // Every error code goes straight to the general handler; unlike MPinApiCallback, the PIN
        // input is not cleared.
        ErrorHandler.handleApiError(
            activity,
            activity,
            anError
        )

    }

    /**
     * Callback function called when the API call succeeds.
     *
     * @param any The data received from the API call.
     */
    @SuppressLint("CommitPrefEdits")
    override fun onSuccess(any: String) {
        // The TypeToken keeps the generic type for Gson, and result stays an untyped value that is
        // turned back into JSON below.
        val wrapper: ResponseObjectWrapper<*> =
            JsonParser.fromJson(any, object : TypeToken<ResponseObjectWrapper<Any>>() {}.type, "fromJson(...)")
        val result = wrapper.status
        // A null status, or any status other than 1, ends the method silently.
        if (result != null && result == 1
        ) {
            if (wrapper.result != null) {
                val updateMsg = Gson().toJson(wrapper.result)

                val editor: SharedPreferences.Editor = AppLogger.getPreferences(activity).edit()
                editor.putString("appVersionCheck", updateMsg)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, and it runs before the version check below.
                editor.apply()
                if (!AppInfoProvider.isLatestVersion(activity)) {
                    // The dialog gets its own MPinDialogCallbacks, and its cancel and exit actions
                    // dismiss the dialog through the activity field set here.
                    activity.appUpdateDialog = DialogAppUpdate(MPinDialogCallbacks(activity))
                    activity.appUpdateDialog!!.show(activity.supportFragmentManager, "tagAppUpdate")
                }
            }
        }
    }
}
