package com.tellevel.model.support

import com.google.gson.annotations.SerializedName

/**
 * Payload of a chat socket event: `{"success": true, "ticket": {...}}` for a created or opened
 * ticket, `{"success": true, "messageDoc": {...}}` for a new message.
 */
class SocketModelObjectWrapper<T>(
    @field:SerializedName("success")
    var success: Boolean = false,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("ticket")
    var ticket: T? = null,

    @field:SerializedName("messageDoc")
    var messageDocCreateTicket: T? = null
)
