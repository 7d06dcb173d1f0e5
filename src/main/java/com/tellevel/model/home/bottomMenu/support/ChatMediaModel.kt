package com.tellevel.model.home.bottomMenu.support

import androidx.annotation.DrawableRes
import attachments.ChatMediaType

/** One row of the chat attachment sheet. */
data class ChatMediaModel(
    val chatMediaType: ChatMediaType,
    @DrawableRes val menuLogo: Int
) {
    val mediaType: ChatMediaType get() = chatMediaType
}
