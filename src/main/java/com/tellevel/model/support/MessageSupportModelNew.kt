package com.tellevel.model.support

import com.google.gson.annotations.SerializedName

/**
 * One support chat message. messageType: 1 text up to 6 audio. The fields after createdAt are
 * local state of a message being sent or played.
 */
data class MessageSupportModelNew(
    @SerializedName("messageId")
    var messageId: String? = null,
    @SerializedName("_id")
    var _id: String? = null,
    @SerializedName("ticketId")
    var ticketId: String? = null,
    @SerializedName("sender")
    var sender: SenderReceiverInfo? = null,
    @SerializedName("receiver")
    var receiver: SenderReceiverInfo? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("messageType")
    var messageType: Int = 1,
    @SerializedName("attachmentUrl")
    var attachmentUrl: String? = null,
    @SerializedName("attachmentName")
    var attachmentName: String? = null,
    @SerializedName("attachmentSize")
    var attachmentSize: Long? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("deliveryStatus")
    var deliveryStatus: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("createdAt")
    var createdAt: String = "",
    var attachmentLocalPath: String? = null,
    var isLocalPathFound: Boolean = false,
    var mediaUploadPercent: Int = 0,
    var isVoiceMessagePlay: Boolean = false
)
