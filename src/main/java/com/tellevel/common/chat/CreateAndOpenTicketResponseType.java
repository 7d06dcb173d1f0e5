/*
 * Gson type token capturing a SocketModelObjectWrapper of CreateTicketModel, so the wrapper's
 * generic payload type survives deserialization.
 */
package com.tellevel.common.chat;

import com.tellevel.model.support.SocketModelObjectWrapper;
import com.tellevel.model.support.createTicket.CreateTicketModel;
import com.google.gson.reflect.TypeToken;

public final class CreateAndOpenTicketResponseType extends TypeToken<SocketModelObjectWrapper<CreateTicketModel>> {
}
