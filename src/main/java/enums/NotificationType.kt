package enums

/** How a notification row is drawn, by its notificationCode: 16 an image, 17 a video, anything else plain text. */
enum class NotificationType(val code: Int, val viewType: Int) {
    GENERAL(0, 0),
    IMAGE(16, 16),
    VIDEO(17, 17);

    companion object {
        fun fromCode(code: Int?): NotificationType = entries.firstOrNull { it.code == code } ?: GENERAL
    }
}
