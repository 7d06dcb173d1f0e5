package com.tellevel.model.auth.deviceCheck

import com.google.gson.annotations.SerializedName
import com.tellevel.model.auth.UserInfo

/** Answer of check-device: found is true when this device is already registered, to the user in userInfo. */
data class CheckDeviceModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("found")
    var found: Boolean? = null,
    @SerializedName("userInfo")
    var userInfo: UserInfo? = null
)
