package com.tellevel.model.auth.checkMobile

import com.google.gson.annotations.SerializedName

/**
 * Answer of check-mobile-number: whether the number may go on to OTP, and whether the user must
 * first confirm continuing (showContinueButton).
 */
data class CheckMobileNumberModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("proceedToOtp")
    var proceedToOtp: Boolean = false,
    @SerializedName("showContinueButton")
    var showContinueButton: Boolean = false
)
