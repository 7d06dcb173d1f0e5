package com.tellevel.model.support.createTicket

import com.google.gson.annotations.SerializedName

/** The user's open support ticket. */
data class CreateTicketModel(
    @SerializedName("ticketId")
    var ticketId: String? = null,
    @SerializedName("recipientId")
    var recipientId: String? = null,
    @SerializedName("status")
    var status: String? = null
)
