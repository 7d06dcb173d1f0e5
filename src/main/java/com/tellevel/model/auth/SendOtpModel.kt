package com.tellevel.model.auth

import com.google.gson.annotations.SerializedName

/** Answer of send-otp. */
data class SendOtpModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
