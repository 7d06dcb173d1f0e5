package otp

/** Gets the OTP as the user types it ([setOtp]) and once all of it is entered ([onOtpVerified]). */
interface OtpListener {
    fun setOtp(s: String)
    fun onOtpVerified(s: String)
}
