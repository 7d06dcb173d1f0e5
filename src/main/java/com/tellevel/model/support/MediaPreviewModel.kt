package com.tellevel.model.support

/**
 * A file picked for a chat message, shown in the preview before it is sent. mediaType is the
 * chat message type code; caption and messageChatId are filled when it is sent.
 */
data class MediaPreviewModel(
    var name: String = "",
    var thumbnail: String = "",
    var mediaType: Int = 0,
    var totalMinutes: String = "",
    var mediaPath: String = "",
    var totalPages: Int = 0,
    var fileSize: String = "",
    var fileExtension: String = "",
    var isSelected: Boolean = false,
    var timestamp: Long = 0L,
    var mimeType: String = "",
    var caption: String = "",
    var messageChatId: String = "",
    var isHdMediaFile: Boolean = false
) {
    val filePath: String get() = mediaPath
}
