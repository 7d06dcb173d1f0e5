/*
 * Acts as a one-argument function whose argument depends on the mode given at construction: in
 * mode 0 it is a clicked View, and in any other mode it is a Boolean that says whether the session
 * has expired. Mode 0 sends a logged-in user with a stored country code and phone number to OTP
 * verification. In every other case it opens mobile-number entry. The other mode records the flag
 * on the activity and switches the forgot-MPin and biometric views. The biometric view is shown
 * only when the session is live and isPinVisible, which MPinBiometricCoroutine sets, is true.
 */
package app.mpin

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.format.MobileNumberUtils
import app.format.StringHelper
import com.tellevel.model.auth.UserInfo
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import viewbinding.AppLogger

class MPinStateCallback(
    private val activity: MPinLoginActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if the caller passes anything that is not a View.
                val view = p1 as View
                val isLoggedIn = AppLogger.isLoggedIn(activity)
                val userInfo: UserInfo? = AppLogger.getUserInfo(activity)
                if (isLoggedIn) {
                    var phoneNumber = ""
                    var countryCode = ""
                    if (userInfo != null) {
                        // Blank values become "", so the check below treats them the same as
                        // missing user info.
                        countryCode = StringHelper.ifBlankUse(userInfo.countryCode, "")
                        phoneNumber = StringHelper.ifBlankUse(userInfo.phoneNumber, "")
                    }

                    if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(countryCode)) {
                        activity.openEnterMobileNumber()
                    } else {
                        // For example, countryCode "91" and phoneNumber "9876543210" are joined
                        // into "919876543210", which is then split again into its code and
                        // national number.
                        val mobileWithCountryCode = "$countryCode$phoneNumber"
                        val parts: MutableList<String> =
                            MobileNumberUtils.parseCountryCodeAndNumber(mobileWithCountryCode)

                        if (parts.isNotEmpty()) {
                            // The list must hold the country code first and the national number
                            // second, and toInt throws if the first part is not digits.
                            val numericCountryCode = parts[0].toInt()
                            val nationalNumber = parts[1]
                            val i = Intent(activity, VerificationOtpActivity::class.java)
                                .putExtra("countryCode", numericCountryCode)
                                .putExtra("phoneNumber", nationalNumber)
                            // The login activity is not finished, so it stays on the back stack
                            // behind the verification screen.
                            activity.startActivity(i.putExtra("KEY_WHERE_FROM", 2))
                        } else activity.openEnterMobileNumber()

                    }
                } else {
                    activity.openEnterMobileNumber()
                }
            }
            else -> {
                // The cast throws for null or for any value that is not a Boolean.
                activity.isSessionExpired = p1 as Boolean
                activity.binding.forgotMpinLayout.visibility =
                    if (activity.isSessionExpired) View.GONE else View.VISIBLE
                activity.binding.biometricContainer.visibility =
                    if (!activity.isSessionExpired && activity.isPinVisible) View.VISIBLE else View.GONE
                // post queues marquee to run on the UI thread after the visibility changes above
                // have been handled.
                if (activity.isSessionExpired) activity.binding.scrollView.post { activity.marquee() }
            }
        }
    }

}
