package com.tellevel.model.auth.verifyOtp

import com.google.gson.annotations.SerializedName
import com.tellevel.model.auth.UserInfo

/**
 * Answer of verify-otp and forget-mpin. userInfo.isRegistered: 1 MPIN login, 2 or 3 set MPIN,
 * 4 partial profile.
 */
data class VerifyOtpModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("userInfo")
    var userInfo: UserInfo? = null
)
