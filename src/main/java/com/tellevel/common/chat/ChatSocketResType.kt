package com.tellevel.common.chat

import java.lang.reflect.Type

/**
 * Gson types of the chat socket's payloads, kept by the TypeToken subclasses next to this file.
 */
class ChatSocketResType {
    companion object {
        /** {success, ticket: CreateTicketModel} (ticket created or opened). */
        @JvmStatic
        fun createAndOpenTicket(): Type = CreateAndOpenTicketResponseType().type

        /** {success, messageDoc: MessageSupportModelNew} (a message of the ticket). */
        @JvmStatic
        fun createTicket(): Type = CreateTicketResponseType().type

        /** {success, ticket: TicketMessagesDataModel} (a page of the ticket's messages). */
        @JvmStatic
        fun getTicketMessages(): Type = TicketMessagesResponseType().type
    }
}
