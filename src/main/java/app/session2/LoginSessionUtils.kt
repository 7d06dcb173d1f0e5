/*
 * Stores a login JSON response, and values derived from it, in the preferences that
 * AppLogger.preferences returns, and reads saved user data back through AppLogger helpers.
 * saveLoginResponse keeps the raw string, then parses it with Gson into UserLoginModel. It writes
 * two token pairs, the balance, the chat-panel id and two flags, each in its own edit.
 * updateUserInfo merges a new UserInfo into the stored model and sends the result back through
 * saveLoginResponse, so both write paths share one routine. getFormattedPhone and hasBankAccounts
 * read the saved user data.
 */
package app.session2

import android.app.Activity
import android.text.TextUtils
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import app.format.StringHelper
import com.tellevel.model.auth.BankAccountsModel
import com.tellevel.model.auth.UserInfo
import com.tellevel.model.auth.mPinLogin.UserLoginModel
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import viewbinding.AppLogger

/**
 * Saves the login response to `SharedPreferences` and builds the display phone string.
 */
object LoginSessionUtils {
    /** Callers that hold it as a helper field get this one shared instance. */
    operator fun invoke(): LoginSessionUtils = this


    /**
     * Persist the login response and its derived tokens / flags to SharedPreferences.
     */
    fun saveLoginResponse(activity: Activity, userInfoString: String) {
        // The raw string is written before parsing, so it stays stored even when fromJson throws
        // on malformed input.
        AppLogger.preferences(activity).edit { putString("loginResponse", userInfoString) }

        val userLoginModel = Gson().fromJson(userInfoString, UserLoginModel::class.java)
        val tokenModel = userLoginModel.tokens

        // A missing token object at any level falls back to an empty string, so each key is still
        // written and replaces any earlier token.
        val authorizationToken = tokenModel
            ?.access?.token ?: ""
        val refreshToken = tokenModel
            ?.refresh?.token ?: ""

        AppLogger.preferences(activity).edit { putString("AuthorizationToken", authorizationToken) }
        AppLogger.preferences(activity).edit { putString("AuthorizationRefreshToken", refreshToken) }

        // The chat-panel pair follows the same empty-string fallback as the main tokens, read from
        // a separate object in the same response.
        val tokenPanelModel = userLoginModel.chatPanelTokens
        val authorizationChatToken = tokenPanelModel
            ?.access?.token ?: ""
        val refreshChatToken = tokenPanelModel
            ?.refresh?.token ?: ""
        AppLogger.preferences(activity).edit { putString("AuthorizationChatToken", authorizationChatToken) }
        AppLogger.preferences(activity).edit { putString("AuthorizationRefreshChatToken", refreshChatToken) }

        val userInfo = userLoginModel.userInfo
        // The balance stays 0.0 when userInfo or its balance is null; saveBalance receives
        // Double.toString, so 1500.0 is stored as "1500.0".
        var accountBalance = 0.0
        if (userInfo != null) {
            if (userInfo.accountBalance != null) {
                accountBalance = userInfo.accountBalance!!
            }
        }
        AppLogger.saveBalance(activity, accountBalance.toString())
        var chatPanelUserId = ""
        if (userInfo != null) {
            chatPanelUserId = userInfo.chatPanelUserId
        }
        AppLogger.preferences(activity).edit { putString("chat_panel_user_id", chatPanelUserId) }

        // Both flags are false whenever userInfo is null, because && stops before the property is
        // read.
        val mIsBiometricFingerPrintEnabled =
            (userInfo != null && userInfo.isBiometricFingerprintEnabled)
        AppLogger.preferences(activity).edit {
            putBoolean(
                "app_biometric_mode",
                mIsBiometricFingerPrintEnabled!!
            )
        }

        val isSpecialUserPermission = userInfo != null && userInfo.isSpecialUserPermission
        AppLogger.preferences(activity).edit {
            putBoolean(
                "isSpecialUserPermission",
                isSpecialUserPermission!!
            )
        }
    }

    /**
     * Build the phone as country code followed by the number. When, with whitespace
     * removed, the value is exactly 13 chars starting with `+91`, normalise to
     * `+91 <national 10 digits>`; otherwise the value is returned unchanged.
     */
    fun getFormattedPhone(activity: BaseActivity): String {
        var phone = ""
        val userInfo = AppLogger.userInfo(activity)
        if (userInfo != null) {
             val countryCode =
                StringHelper.ifBlankUse(userInfo.countryCode, "")
            val phoneNumberWc: String =
                StringHelper.ifBlankUse(userInfo.phoneNumber, "")
            phone = countryCode + phoneNumberWc
        }
        // An empty result, such as when no user info is stored, is returned as "" without any
        // reformatting.
        if (!TextUtils.isEmpty(phone)) {
             val withoutSpaces = Regex("\\s").replace(phone, "")
            // Example: countryCode "+91" and number "12345 67890" give "+9112345 67890". With
            // whitespace removed that is 13 chars starting with +91, so the result is "+91
            // 1234567890". Any other length or prefix keeps the original spacing.
            phone = if ((withoutSpaces.startsWith("+91")) && (withoutSpaces.length == 13)) {
                 val withoutCountryCode = withoutSpaces.substring(3)
                "+91 $withoutCountryCode"
            } else {
                phone
            }
        }
        return phone
    }

    /**
     * True when the logged-in user has at least one bank account.
     */
    fun hasBankAccounts(mActivity: FragmentActivity): Boolean {
        // Copying into a fresh list means a null login model or null userInfo counts as having no
        // accounts.
        val bankAccountsModelArrayList: ArrayList<BankAccountsModel> = ArrayList()
        val userLoginModel = AppLogger.loginModel(mActivity)
        if (userLoginModel != null) {
            val userInfo = userLoginModel.userInfo
            val bankAccounts = userInfo?.bankAccountsArray
                ?: ArrayList()
            bankAccountsModelArrayList.addAll(bankAccounts)
        }
        return bankAccountsModelArrayList.isNotEmpty()
    }

    /**
     * Call after a user-info update submit. When `status == 1`, copy the new
     * user-info into the saved login response and re-save. Then invoke the caller's
     * callback with the parsed response.
     */
    fun updateUserInfo(
        mActivity: Activity,
        result: String,
        callback: (ResponseObjectWrapper<UserInfo>) -> Unit
    ) {
         val userInfoUpdateCommonModel = Gson().fromJson<ResponseObjectWrapper<UserInfo>>(
            result, object : TypeToken<ResponseObjectWrapper<UserInfo>>() {}.type
        )
        // Only status 1 changes storage; any other status skips straight to the callback.
        if (userInfoUpdateCommonModel.status == 1) {
            val userLoginModel = AppLogger.loginModel(mActivity)
            // This snapshot is taken before the save, so the log entry below can show the state
            // before and after it.
            val oldObj =
                "\nOldObj" + AppLogger.loginSnapshot(mActivity)
            if (userLoginModel != null) {
                userLoginModel.setUserInfo(userInfoUpdateCommonModel.result as UserInfo?)
            }
            // Re-serializing and calling saveLoginResponse rewrites the raw response and derives
            // the tokens, balance and flags again from the merged model.
            val updatedObj = Gson().toJson(userLoginModel)
            saveLoginResponse(mActivity, updatedObj)
            val updatedObj1 =
                oldObj + "\nUpdated" + AppLogger.loginSnapshot(mActivity)
            AppLogger.log("UserInfo", updatedObj1)
        }
        // The callback runs for every status with the parsed wrapper, after any save has finished.
        callback.invoke(userInfoUpdateCommonModel)
    }
}
