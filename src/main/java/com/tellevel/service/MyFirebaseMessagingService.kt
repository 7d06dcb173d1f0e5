package com.tellevel.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.DashboardActivity
import notification.NotificationConstants
import notificationkeys.NotificationKeys
import viewbinding.AppLogger

/**
 * Receives pushes. Each push is shown on CHANNEL_ID (created at app start by StartupTaskLambda 1);
 * tapping it opens DashboardActivity with keyAppNavigation 3, the notification type and the push
 * data as extras, plus notificationId so the dashboard can clear it.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val logTag = "tagFirebaseMessaging"

    companion object {
        const val CHANNEL_ID = "boss777_notification_channel"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.log(logTag, "onNewToken $token")
        AppLogger.saveFcmToken(this, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        AppLogger.log(logTag, "onMessageReceived $data")

        val title = data["title"] ?: remoteMessage.notification?.title ?: getString(R.string.app_name)
        val message = data[NotificationKeys.KEY_MESSAGE] ?: remoteMessage.notification?.body ?: ""
        // The type travels as text in the data map; text that is not a number gives 0, which the
        // dashboard leaves on its home page.
        val notificationType = data[NotificationConstants.KEY]?.toIntOrNull() ?: 0
        val notificationId = System.currentTimeMillis().toInt()

        val intent = Intent(this, DashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Every data entry is passed on as a String extra (imageUrl, videoUrl, title, ...),
            // and the type is put again as an Int.
            for ((key, value) in data) {
                putExtra(key, value)
            }
            putExtra(NotificationConstants.KEY, notificationType)
            putExtra(NotificationKeys.KEY_NOTIFICATION_TYPE, notificationType)
            putExtra("keyAppNavigation", 3)
            putExtra("notificationId", notificationId)
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_home_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Without POST_NOTIFICATIONS (API 33+) notify throws SecurityException; the push is then
        // dropped.
        try {
            notificationManager.notify(notificationId, notification)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }
}
