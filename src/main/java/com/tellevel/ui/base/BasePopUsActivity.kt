/*
 * Base activity that lets any screen extending it raise app-wide alerts: a media-source picker, an
 * unauthorized alert that also wipes and partly restores stored preferences, an account-blocked
 * alert and a maintenance alert. Once onPostCreate finds a logged-in user, it registers socket
 * listeners for the ban, maintenance and disconnect events, and onDestroy removes the first two.
 * Each dialog is kept in a field so that repeat calls can see whether one is already added. Every
 * show is skipped once the fragment manager has saved state, because committing a dialog then
 * throws IllegalStateException.
 */
package com.tellevel.ui.base

import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import app.bridge.ChooseMediaSource
import app.callbacks4.PopUsActionCallback
import app.callbacks4.PopUsSocketListener
import app.game.launch.JsonParser
import app.socket.SocketHolder
import com.tellevel.ui.dialog.features.DialogAlertAccountBlocked
import com.tellevel.ui.dialog.features.DialogAlertUnAuthorizations
import com.tellevel.ui.dialog.features.DialogAppUnderMaintains
import com.tellevel.ui.dialog.support.DialogChatChooseMediaView
import org.json.JSONObject
import viewbinding.AppLogger
import android.os.Bundle

open class BasePopUsActivity : BaseNavigationActivity() {

    /**
     * Tag for every log line in this class; subclasses override it so their own name shows in the
     * logs and in logSocketMessage.
     */
    open val logTag: String = "tagBasePopUsActivity"
    /**
     * Set to this in onCreate; the blocked and maintenance paths read it, so calling them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var activityPopUs: BasePopUsActivity
    var unAuthorizedDialog: DialogAlertUnAuthorizations? = null
    var underMaintainsDialog: DialogAppUnderMaintains? = null
    var accountBlockedDialog: DialogAlertAccountBlocked? = null
    /**
     * Becomes true only after the maintenance dialog is actually shown; this class never sets it
     * back, so later maintenance events on the same activity instance are ignored.
     */
    var underMaintainsShown: Boolean = false
    var chooseMediaDialog: DialogChatChooseMediaView? = null
    /**
     * Kept as fields so onDestroy can hand the very same listener instances to off().
     */
    private val userBannedListener = PopUsSocketListener(this, 0)
    private val underMaintenanceListener = PopUsSocketListener(this, 1)

    fun chooseMediaChatOptions(
        mediaSource: ChooseMediaSource,
        callback: (Any?) -> Unit
    ) {
        // Every call builds a new dialog and replaces the stored reference. Only the chosen
        // media type reaches the caller.
        chooseMediaDialog = DialogChatChooseMediaView(
            mediaSource) { value ->
                    callback(value)
                }

        // If state is saved, the new dialog stays in chooseMediaDialog without being shown, so
        // nothing can be picked and the callback does not fire for this call.
        if (!supportFragmentManager.isStateSaved) {
            chooseMediaDialog?.show(supportFragmentManager, "tagChooseMedia")
        } else {
            AppLogger.d(
                logTag, "isStateSaved true, skipping dialog show in chooseMediaChatOptions"
            )
        }
    }

    fun showUnauthorizedAlert(alertMessage: String = "") = unauthorizedAlertManage(alertMessage)
    fun showAccountBlocked(jsonObject: JSONObject) = accountBlockedManagement(jsonObject)
    fun showUnderMaintains(jsonObject: JSONObject) = appUnderMaintainsManagement(jsonObject)

    private fun unauthorizedAlertManage(alertMessage: String = "") {
        AppLogger.d(logTag, "unauthorizedAlertManage")

        val preference = AppLogger.getPrefs(this)
        val editor = preference.edit()

        // Every value to keep is read before the clear below, because reading afterwards would
        // return wiped values. If a getter returns null, toString() yields the text "null", and
        // that text is what gets saved back.
        val userId = AppLogger.getUserToken(this).toString()
        val deviceId = AppLogger.getDeviceId(this).toString()
        val fcmToken = AppLogger.getFcmToken(this).toString()
        val appVersionCodeTxt =
            AppLogger.getStoredValue(this, "versionCode").toString()
        val versionNameTxt = AppLogger.getStoredValue(this, "versionName").toString()
        val androidOSVersionTxt =
            AppLogger.getStoredValue(this, "androidOSVersion").toString()
        val appPlatformTxt =
            AppLogger.getStoredValue(this, "app_platform").toString()
        val appLanguageTxt = AppLogger.getAppLanguage(this)
        val appThemeTxt = AppLogger.getThemeMode(this)

        // Clear the shared preference after getting details
        editor.clear().apply()

        // Reset user details in shared preference same as login details
        AppLogger.saveUserToken(this, userId)
        // Only the keys rewritten here survive the clear: user token, device_id, FCM token, the
        // four stored version and platform values, language and theme mode.
        AppLogger.getPrefs(this).edit {
            putString("device_id", deviceId)
        }
        AppLogger.saveFcmToken(this, fcmToken)
        AppLogger.saveStoredValue(this, "versionCode", appVersionCodeTxt)
        AppLogger.saveStoredValue(this, "versionName", versionNameTxt)
        AppLogger.saveStoredValue(this, "androidOSVersion", androidOSVersionTxt)
        AppLogger.saveStoredValue(this, "app_platform", appPlatformTxt)
        AppLogger.getPrefs(this).edit { putString("app_language_selected", appLanguageTxt) }
        AppLogger.getPrefs(this).edit { putInt("app_theme_mode", appThemeTxt) }

        // Avoid reopening if already added or visible
        if (unAuthorizedDialog?.isAdded == true || unAuthorizedDialog?.isVisible == true) return

        // Reached only when no earlier dialog is added or visible; the preference wipe above has
        // already run in either case.
        unAuthorizedDialog = DialogAlertUnAuthorizations(
            "",
            alertMessage,
            "",
            PopUsActionCallback(this@BasePopUsActivity, 1))

        // Show dialog only if state is not saved yet
        if (!supportFragmentManager.isStateSaved) {
            // Also skips a finishing or destroyed activity; the unshown dialog is still stored,
            // and since it was never added the next call replaces it.
            if (!isFinishing && !isDestroyed) {
                unAuthorizedDialog?.show(supportFragmentManager, "tagUnAuthorizations")
            }
        } else {
            AppLogger.d(logTag, "isStateSaved true, skipping dialog show in unauthorizedAlertManage")
        }
    }

    private fun accountBlockedManagement(jsonObject: JSONObject) {
        AppLogger.d(logTag, "accountBlockedManagement")
        if (activityPopUs.isFinishing || activityPopUs.isDestroyed) return

        // Avoid reopening if already added or visible
        if (accountBlockedDialog?.isAdded == true || accountBlockedDialog?.isVisible == true) return

        // When state is saved this dialog is stored but never shown, so isAdded stays false and
        // the next call builds a fresh one.
        accountBlockedDialog = DialogAlertAccountBlocked(
            jsonObject,
            PopUsActionCallback(this@BasePopUsActivity, 2))

        // Check if state is saved
        if (supportFragmentManager.isStateSaved) {
            AppLogger.d(
                logTag,
                "isStateSaved true, dialog state lost, using commitAllowingStateLoss accountBlockedManagement"
            )
        } else {
            // Normal show
            accountBlockedDialog?.show(supportFragmentManager, "tagAccountBlock")
        }
    }

    private fun appUnderMaintainsManagement(jsonObject: JSONObject) {
        AppLogger.d(logTag, "appUnderMaintainsManagement")
        if (activityPopUs.isFinishing || activityPopUs.isDestroyed) return

        // Prevent showing the dialog multiple times
        if (underMaintainsShown) {
            AppLogger.d(logTag, "Dialog is already displayed, skipping UnderMaintains...")
            return
        }

        // Avoid reopening if already added or visible
        if (underMaintainsDialog?.isAdded == true || underMaintainsDialog?.isVisible == true) return

        // underMaintainsShown is set only on the normal-show branch, so a skip for saved state
        // leaves the flag false and a later event can still show the dialog.
        underMaintainsDialog = DialogAppUnderMaintains(
            jsonObject, PopUsActionCallback(this@BasePopUsActivity, 0))
        // Check if state is saved
        if (supportFragmentManager.isStateSaved) {
            AppLogger.d(
                logTag,
                "isStateSaved true, dialog state lost, using commitAllowingStateLoss appUnderMaintainsManagement"
            )
        } else {
            // Normal show
            underMaintainsShown = true
            underMaintainsDialog?.show(supportFragmentManager, "tagUnderMaintains")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPopUs = this

        AppLogger.d(logTag, logTag)
    }

    /** After the subclass's onCreate, so the socket the dashboard creates there is the one listened to. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        //account blocked
        if (AppLogger.isUserLoggedIn(this)) {
            // Registration happens only for a logged-in user; a screen created while logged out
            // never listens for these events.
            SocketHolder.on("user_banned", userBannedListener)
            SocketHolder.on(
                "under_maintenance", underMaintenanceListener)


            AppLogger.d("tagSocketManager", "event Off::- ${"userDisconnect"}")
            // Calling off() with only the event name clears the userDisconnect handlers before a
            // new one is added, so opening another screen leaves a single handler. This handler is
            // not held in a field, and onDestroy leaves it in place.
            SocketHolder.socket?.off("userDisconnect")
            SocketHolder.on("userDisconnect", PopUsSocketListener(this@BasePopUsActivity, 2))
        }
    }

    /** The shared socket outlives this screen, so its listeners go with the screen. */
    override fun onDestroy() {
        SocketHolder.socket?.off("user_banned", userBannedListener)
        SocketHolder.socket?.off("under_maintenance", underMaintenanceListener)
        super.onDestroy()
    }

    /**
     * Logs under the shared socket tag, prefixed by this screen's logTag so lines from different
     * screens can be told apart.
     */
    fun logSocketMessage(message: String) {
        AppLogger.d("tagSocketManager", "$logTag $message")
    }


    /**
     * dismissAllowingStateLoss still works after state is saved. The guard skips null or
     * never-added dialogs and dying activities, and any exception is logged instead of thrown.
     */
    fun dismissDialogSafe(dialog: DialogFragment?) {
        try {
            if (dialog != null && dialog.isAdded && !isFinishing && !isDestroyed) {
                dialog.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            JsonParser.logError("dismissDialogSafe Error: ", e.message, logTag)
        }
    }

    companion object {
        private const val NO_FLAG = 0
        private fun BasePopUsActivity.showUnauthorizedAlert(alertMessage: String = "") {
            unauthorizedAlertManage(alertMessage)
        }

        private fun BasePopUsActivity.showAccountBlocked(jsonObject: JSONObject) {
            accountBlockedManagement(jsonObject)
        }

        private fun BasePopUsActivity.showUnderMaintains(jsonObject: JSONObject) {
            appUnderMaintainsManagement(jsonObject)
        }


    }


}
