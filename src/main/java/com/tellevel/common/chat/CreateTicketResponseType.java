/*
 * Gson type token for a SocketModelObjectWrapper holding MessageSupportModelNew, keeping the
 * generic payload type available at runtime.
 */
package com.tellevel.common.chat;

import com.tellevel.model.support.MessageSupportModelNew;
import com.tellevel.model.support.SocketModelObjectWrapper;
import com.google.gson.reflect.TypeToken;

public final class CreateTicketResponseType extends TypeToken<SocketModelObjectWrapper<MessageSupportModelNew>> {
}
