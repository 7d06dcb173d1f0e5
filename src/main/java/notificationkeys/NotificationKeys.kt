package notificationkeys

/** Keys of the push data map, also used as the extras of the screens a push opens. */
object NotificationKeys {
    const val KEY_MESSAGE = "message"
    const val KEY_NOTIFICATION_TYPE = "notificationType"
}
