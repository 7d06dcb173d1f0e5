package com.tellevel.model.auth.checkMobile

import com.google.gson.annotations.SerializedName

/** The device a number is already logged in on, as shown by the "logged in on another device" notice. */
data class DeviceDataModel(
    @SerializedName("deviceName")
    var deviceName: String = ""
)
