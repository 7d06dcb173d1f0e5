package com.tellevel.model.cms

import com.google.gson.annotations.SerializedName

/**
 * One CMS entry: its [contentType] ("whatsapp", "telegram", "withdraw", "deposit", "welcome",
 * "privacyPolicy", "termsAndConditions"), its [content] (a number, a link, text or HTML) and
 * whether the shortcut is switched off.
 */
class AppAllCMSDataModel(
    @field:SerializedName("_id")
    var id: String? = null,

    @field:SerializedName("contentType")
    var contentType: String? = null,

    @field:SerializedName("content")
    var content: String = "",

    @field:SerializedName("isDisabled")
    var isDisabled: Boolean = false
) {
    /** The text of a support shortcut row: the content, "" when there is none. */
    val displayText: String
        get() = content.orEmpty()
}
