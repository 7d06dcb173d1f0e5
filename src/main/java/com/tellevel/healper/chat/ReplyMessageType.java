/*
 * Gson type token for a single MessageSupportModelNew, usable wherever Gson expects a Type.
 */
package com.tellevel.healper.chat;

import com.tellevel.model.support.MessageSupportModelNew;
import com.google.gson.reflect.TypeToken;

public final class ReplyMessageType extends TypeToken<MessageSupportModelNew> {
}
