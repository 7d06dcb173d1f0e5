package com.tellevel.model.support

import com.google.gson.annotations.SerializedName

/** One support topic; key names the channel kind the row opens. */
data class SupportChannelModel(
    @SerializedName("key")
    var key: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null
)
