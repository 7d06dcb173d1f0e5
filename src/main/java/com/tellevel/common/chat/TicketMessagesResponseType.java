/*
 * Gson type token for a SocketModelObjectWrapper of TicketMessagesDataModel, letting Gson build
 * the wrapped payload with its real type.
 */
package com.tellevel.common.chat;

import com.tellevel.model.support.SocketModelObjectWrapper;
import com.tellevel.model.support.messageHistory.TicketMessagesDataModel;
import com.google.gson.reflect.TypeToken;

public final class TicketMessagesResponseType extends TypeToken<SocketModelObjectWrapper<TicketMessagesDataModel>> {
}
