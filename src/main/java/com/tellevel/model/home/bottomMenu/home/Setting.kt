package com.tellevel.model.home.bottomMenu.home

import com.google.gson.annotations.SerializedName

/**
 * A market's "setting" block: the last bid times (open OBT, close CBT) and the result times (open
 * OBRT, close CBRT), as display texts.
 */
data class Setting(
    @SerializedName("OBT") var OBT: String? = null,
    @SerializedName("CBT") var CBT: String? = null,
    @SerializedName("OBRT") var OBRT: String? = null,
    @SerializedName("CBRT") var CBRT: String? = null
)
