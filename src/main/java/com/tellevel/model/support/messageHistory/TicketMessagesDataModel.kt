package com.tellevel.model.support.messageHistory

import com.google.gson.annotations.SerializedName
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.model.support.createTicket.CreateTicketModel

/** One page of the recent ticket's chat history. */
data class TicketMessagesDataModel(
    @SerializedName("pagination")
    var pagination: PaginationInfo? = null,
    @SerializedName("ticket")
    var ticket: CreateTicketModel? = null,
    @SerializedName("messagesHistory")
    var messagesHistory: ArrayList<MessageSupportModelNew> = ArrayList()
)

/** Paging of the chat history. */
data class PaginationInfo(
    @SerializedName("totalPages")
    var totalPages: Int = 0
)
