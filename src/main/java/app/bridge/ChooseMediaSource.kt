package app.bridge

/** Where a choose-media sheet was opened from; it decides which options the sheet offers. */
enum class ChooseMediaSource {
    FROM_PROFILE_PIC,
    FROM_CHAT,
    FROM_CHAT_ATTACHMENT,
    FROM_MEDIA_PREVIEW,
    FROM_DOCUMENT,
    FROM_DEFAULT
}
