package app.notification.callbacks

import com.tellevel.model.notification.NotificationManageList

/**
 * Told when a notification row is tapped, with its position and view type (16 image, 17 video);
 * [invoke] opens the notification.
 */
interface NotificationCallback {
    operator fun invoke(item: NotificationManageList, position: Int, viewType: Int) = openNotification(item)
    fun openNotification(mNotificationList: NotificationManageList)
}
