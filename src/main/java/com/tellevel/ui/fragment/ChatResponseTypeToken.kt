/*
 * Captures the full generic type of a wrapped support-channel response so Gson can deserialize it
 * despite type erasure.
 */
package com.tellevel.ui.fragment

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.support.base.SupportDataModel
import com.tellevel.model.support.SupportChannelModel
import com.google.gson.reflect.TypeToken

class ChatResponseTypeToken : TypeToken<ResponseObjectWrapper<SupportDataModel<SupportChannelModel>>>()
