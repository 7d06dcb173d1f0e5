/*
 * Turns a view click into one of three fixed actions on VerificationOtpActivity. It plugs in
 * wherever a (View) -> Unit listener is expected. The support action fetches contact data and
 * hands the result to SupportContactCallback.
 */
package app.auth.callback

import android.view.View
import com.tellevel.ui.activity.auth.VerificationOtpActivity

class OtpViewClickListener(
    private val activity : VerificationOtpActivity,
    private val clickAction: Int
) : Function1<View, Unit> {

    // 0 = resend OTP, 1 = close screen, otherwise contact support
    override fun invoke(it: View) {
        when (clickAction) {
            0 -> activity.sendOtp(true)
            1 -> activity.finish()
            else -> activity.smsRetryTracker.fetchSupportData(
                activity,
                SupportContactCallback(activity)
            )
        }
    }
}
