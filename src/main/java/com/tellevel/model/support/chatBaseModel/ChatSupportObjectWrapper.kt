package com.tellevel.model.support.chatBaseModel

import com.google.gson.annotations.SerializedName

/**
 * Envelope of a chat REST answer: `{"status": 1, "message": "...", "result": <T>}`; a payload sent
 * under "data" is read the same way.
 */
class ChatSupportObjectWrapper<T>(
    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName(value = "result", alternate = ["data"])
    var data: T? = null
)
