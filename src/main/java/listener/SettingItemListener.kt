package listener

import android.content.Intent
import android.content.res.Configuration
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.session2.LoginSessionUtils
import app.ui.dispatch.ActionDispatcher
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.home.sideMenu.setting.SettingBiometricModel
import com.tellevel.model.home.sideMenu.setting.SettingLanguageModel
import com.tellevel.model.home.sideMenu.setting.SettingMainNotificationModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import org.json.JSONObject
import viewbinding.AppLogger
import java.util.Locale

/**
 * Row taps of the settings lists (p1 the row's model, p2 its position); kind selects the list:
 * 0 language (stores the app language, relabels this screen and tells the other screens),
 * 1 biometric login (flips the flag the MPIN screen reads),
 * 2 notification type (flips that type's push setting).
 * Each change is sent to api/update-user-settings; the answer's user info is saved and the screen redraws
 * through ActionDispatcher's settings branch, which also shows the server's message.
 */
class SettingItemListener(private val activity: SettingNewActivity, private val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val body = JSONObject()
        when (kind) {
            0 -> {
                val language = p1 as SettingLanguageModel
                if (language.languageCode.equals(AppLogger.getLanguage(activity), ignoreCase = true)) return
                AppLogger.saveStoredValue(activity, "app_language_selected", language.languageCode)
                val config = Configuration(activity.resources.configuration)
                config.setLocale(Locale.forLanguageTag(language.languageCode))
                activity.localizedContext = activity.createConfigurationContext(config)
                activity.selectCurrentLanguage()
                activity.languagesAdapter?.notifyDataSetChanged()
                activity.setupTitles()
                activity.setupNotificationItems()
                LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    Intent(LocalBroadcastActions.buildActionName(LocalBroadcastActions.applicationLanguageChangeAction))
                )
                body.put("languageCode", language.languageCode)
            }
            1 -> {
                val biometric = p1 as SettingBiometricModel
                val enabled = !biometric.isBiometricOn
                AppLogger.getPreferences(activity).edit().putBoolean("app_biometric_mode", enabled).apply()
                body.put("isBiometricFingerprintEnabled", enabled)
            }
            else -> {
                val notification = p1 as SettingMainNotificationModel
                body.put("notificationSettings", JSONObject().put(notification.notificationType, !notification.isNotificationOn))
            }
        }
        activity.scopeHelper.post(activity, "api/update-user-settings", body, object : ApiCallback {
            override fun onStart() = ToastUtils.showLoader(activity)

            override fun onFinish() = ToastUtils.hideLoader(activity)

            override fun onError(anError: ANError) = ErrorHandler.handleApiError(activity, activity, anError)

            override fun onSuccess(result: String) {
                LoginSessionUtils.updateUserInfo(activity, result) { wrapper ->
                    ActionDispatcher(activity, -1).invoke(wrapper)
                }
            }
        })
    }
}
