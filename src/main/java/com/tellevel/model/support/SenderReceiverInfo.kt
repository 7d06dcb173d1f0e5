package com.tellevel.model.support

import com.google.gson.annotations.SerializedName

/** Who sent a chat message. */
data class SenderReceiverInfo(
    @SerializedName("chatPanelUserId")
    var chatPanelUserId: String? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("profilePic")
    var profilePic: String? = null
)
