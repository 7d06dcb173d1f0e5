package notification

import notificationkeys.NotificationKeys

/** The extra that carries a push's notification type (the same key as [NotificationKeys]). */
object NotificationConstants {
    const val KEY = NotificationKeys.KEY_NOTIFICATION_TYPE
}
