package com.tellevel.model.support.createTicket

import com.google.gson.annotations.SerializedName
import com.tellevel.model.support.SenderReceiverInfo

/** The user's open support ticket; recipientInfo is the support agent on it. */
data class CreateTicketModel(
    @SerializedName("ticketId")
    var ticketId: String? = null,
    @SerializedName("recipientId")
    var recipientId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("recipientInfo")
    var recipientInfo: SenderReceiverInfo? = null
)
