package viewbinding

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.InputMethodManager
import app.session.SessionTimer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellevel.model.auth.UserInfo
import com.tellevel.model.auth.mPinLogin.UserLoginModel
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel

/**
 * Log output and the app's SharedPreferences: the session (tokens, saved login response, user
 * id), the device, the wallet balance, the language and the theme.
 */
object AppLogger {

    private const val PREFS_SUFFIX = "_preferences"

    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag ?: "", message ?: "null")
    }

    @JvmStatic
    fun d(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun f(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun debug(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun logDebug(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun info(tag: String?, message: String?) {
        Log.i(tag ?: "", message ?: "null")
    }

    @JvmStatic
    fun logInfo(tag: String?, message: String?) = info(tag, message)

    // ---- preferences ----

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + PREFS_SUFFIX, Context.MODE_PRIVATE)

    @JvmStatic
    fun preferences(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getStoredValue(context: Context, key: String): String? = getPreferences(context).getString(key, null)

    @JvmStatic
    fun getPreference(context: Context, key: String): String? = getStoredValue(context, key)

    @JvmStatic
    fun saveStoredValue(context: Context, key: String, value: String?) {
        getPreferences(context).edit().putString(key, value).apply()
    }

    /** Stored as text, the way the request headers read it back. */
    @JvmStatic
    fun savePreference(context: Context, key: String, value: Any?) = saveStoredValue(context, key, value?.toString())

    // ---- session ----

    @JvmStatic
    fun getAccessToken(context: Context): String? = getStoredValue(context, "AuthorizationToken")

    /** The user id kept across a wipe of the session (BasePopUsActivity's 401 path). */
    @JvmStatic
    fun getUserToken(context: Context): String? = getUserId(context)

    @JvmStatic
    fun saveUserToken(context: Context, userId: String?) = saveUserId(context, userId)

    /** Chat-panel access token: the chat socket's `token`. */
    @JvmStatic
    fun getJwtToken(context: Context): String? = getStoredValue(context, "AuthorizationChatToken")

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = !getAccessToken(context).isNullOrEmpty()

    @JvmStatic
    fun isUserLoggedIn(context: Context): Boolean = isLoggedIn(context)

    @JvmStatic
    fun saveUserId(context: Context, userId: String?) = saveStoredValue(context, "user_id", userId)

    @JvmStatic
    fun getUserId(context: Context): String? = getStoredValue(context, "user_id")

    @JvmStatic
    fun getLoginUserId(context: Context): String? = getUserId(context)

    @JvmStatic
    fun getAccountId(context: Context): String? = getUserId(context)

    /** The chat-panel user id saved from the login response; chat messages name their sender by it. */
    @JvmStatic
    fun getLoggedUserId(context: Context): String? = getStoredValue(context, "chat_panel_user_id")

    /** The raw login response as saved by LoginSessionUtils. */
    @JvmStatic
    fun loginSnapshot(context: Context): String = getStoredValue(context, "loginResponse").orEmpty()

    @JvmStatic
    fun loginModel(context: Context): UserLoginModel? {
        val json = getStoredValue(context, "loginResponse")
        if (json.isNullOrEmpty()) return null
        return try {
            Gson().fromJson(json, UserLoginModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getUserLoginModel(context: Context): UserLoginModel? = loginModel(context)

    @JvmStatic
    fun userInfo(context: Context): UserInfo? = loginModel(context)?.userInfo

    @JvmStatic
    fun getUserInfo(context: Context): UserInfo? = userInfo(context)

    /** Phone number of the saved login; empty when nobody has logged in on this device. */
    @JvmStatic
    fun getSavedMobileNumber(context: Context): String? = userInfo(context)?.phoneNumber

    @JvmStatic
    fun setSessionActive(context: Context, active: Boolean) {
        getPreferences(context).edit().putBoolean("session_active", active).apply()
    }

    @JvmStatic
    fun markSessionExpired(context: Context, expired: Boolean) {
        getPreferences(context).edit().putBoolean("session_expired", expired).apply()
    }

    /** Session-timer state read before the timer is reset (0 when never set). */
    @JvmStatic
    fun getFrequency(context: Context): Int = getPreferences(context).getInt("session_state", 0)

    @JvmStatic
    fun getSessionState(context: Context): Int = getFrequency(context)

    /** Set back to false by SessionExpiredHandler before it shows the session-expired dialog. */
    @JvmField
    var suppressed: Boolean = false

    /** Set to true by DashboardActivity when it comes to the front. */
    @JvmField
    var isActive: Boolean = false

    /**
     * "is_home_pressed" keeps the session timer running while the app is paused for a picker or the
     * camera; it is cleared when the result comes back.
     */
    @JvmStatic
    fun setActivityFlag(context: Context, value: Boolean) {
        getPreferences(context).edit().putBoolean("is_home_pressed", value).apply()
    }

    @JvmStatic
    fun showLoader(context: Context, value: Boolean) = setActivityFlag(context, value)

    /** Makes this activity the one the session timer watches. */
    @JvmStatic
    fun setupActivity(activity: Activity) {
        SessionTimer.getInstance(activity)
    }

    // ---- device ----

    /** Saved device id; the first read stores ANDROID_ID. */
    @JvmStatic
    fun getDeviceId(context: Context): String? {
        val saved = getStoredValue(context, "device_id")
        if (!saved.isNullOrEmpty()) return saved
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }
        if (!androidId.isNullOrEmpty()) saveStoredValue(context, "device_id", androidId)
        return androidId
    }

    @JvmStatic
    fun setDeviceInfo(context: Context, deviceInfo: String?) = saveStoredValue(context, "device_info", deviceInfo)

    @JvmStatic
    fun saveFcmToken(context: Context, token: String?) = saveStoredValue(context, "fcm_token", token)

    @JvmStatic
    fun getFcmToken(context: Context): String? = getStoredValue(context, "fcm_token")

    // ---- wallet ----

    @JvmStatic
    fun saveBalance(context: Context, balance: String?) = saveStoredValue(context, "account_balance", balance)

    @JvmStatic
    fun saveAccountBalance(context: Context, balance: String?) = saveBalance(context, balance)

    @JvmStatic
    fun getAccountBalance(context: Context): String = getStoredValue(context, "account_balance") ?: "0"

    @JvmStatic
    fun getBalance(context: Context): String = getAccountBalance(context)

    @JvmStatic
    fun accountBalance(context: Context): String = getAccountBalance(context)

    @JvmStatic
    fun walletBalance(context: Context): String = getAccountBalance(context)

    // ---- cached game lists ----

    /** Stores the game list JSON of one provider type ("game", "starline", "jackpot"); "" clears it. */
    @JvmStatic
    fun setLastGameType(context: Context, providerType: String, gameListJson: String?) =
        saveStoredValue(context, "game_list_$providerType", gameListJson)

    @JvmStatic
    fun getGameList(context: Context, providerType: String?): ArrayList<HomeGameListModel> {
        val json = getStoredValue(context, "game_list_$providerType")
        if (json.isNullOrEmpty()) return ArrayList()
        return try {
            Gson().fromJson(json, object : TypeToken<ArrayList<HomeGameListModel>>() {}.type) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    // ---- language and theme ----

    @JvmStatic
    fun getLanguage(context: Context): String =
        getStoredValue(context, "app_language_selected").takeUnless { it.isNullOrEmpty() } ?: "en"

    @JvmStatic
    fun getLanguageTag(context: Context): String = getLanguage(context)

    @JvmStatic
    fun getLanguageCode(context: Context): String = getLanguage(context)

    @JvmStatic
    fun getAppLanguage(context: Context): String = getLanguage(context)

    @JvmStatic
    fun getSelectedLanguage(context: Context): String = getLanguage(context)

    @JvmStatic
    fun getSavedLanguage(context: Context): String = getLanguage(context)

    /** 1 = day, 2 = night. */
    @JvmStatic
    fun getThemeMode(context: Context): Int = getPreferences(context).getInt("app_theme_mode", 1)

    @JvmStatic
    fun getUiMode(context: Context): Int = getThemeMode(context)

    // ---- activity ----

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
