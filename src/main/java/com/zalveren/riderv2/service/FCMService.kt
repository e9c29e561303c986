/*
 * Receives Firebase Cloud Messaging messages and either relays status changes through EventBus or
 * shows them as system notifications. onCreate registers a high-importance notification channel on
 * Android 8.0 and later and stores its id for the notification builder. onMessageReceived checks
 * the data payload's code: STATUS_CHANGED is posted as a MessageEvent for in-app subscribers and
 * shows nothing, while every other message builds a notification that opens RootActivity when
 * tapped.
 */
package com.zalveren.riderv2.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalveren.riderv2.R
import com.zalveren.riderv2.RootActivity
import com.zalveren.riderv2.entity.action.MessageEvent
import org.greenrobot.eventbus.EventBus

class FCMService : FirebaseMessagingService() {

    private var channelId = "com.zalveren.riderv2"

    private fun createNotificationChannel2(): String {
        val channelName = "DEFAULT CHANNEL"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.enableVibration(true)
        // Entries alternate wait and vibrate times in milliseconds: start at once, vibrate 400,
        // pause 200, vibrate 400.
        notificationChannel.vibrationPattern = longArrayOf(0, 400, 200, 400)
        notificationChannel.enableLights(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager2 = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager2.createNotificationChannel(notificationChannel)
        return channelId

    }

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so the channel is registered only there.
        channelId = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            true -> createNotificationChannel2()
            else -> ""
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)

        val code = remoteMessage.data["code"]

        when {
            code != null && code == "STATUS_CHANGED" -> EventBus.getDefault().post(MessageEvent(code))


            else -> {

                val action = Intent(this, RootActivity::class.java)
                action.action = Intent.ACTION_MAIN
                action.addCategory(Intent.CATEGORY_LAUNCHER)

                // FLAG_IMMUTABLE is required for pending intents on Android 12 and later; request
                // code 0 is shared by all these notifications.
                val pendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        action,
                        PendingIntent.FLAG_IMMUTABLE
                )

                val builder = NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(
                                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                        )
                        .setContentTitle(remoteMessage.data["title"] ?: remoteMessage.notification?.getTitle()
                        ?: "New Notification")
                        .setContentText(remoteMessage.data["body"] ?: remoteMessage.notification?.getBody()
                        ?: "")
                        .setAutoCancel(true)
                        .setDefaults(5)
                        .setVibrate(longArrayOf(0, 400, 200, 400))
                        .setPriority(2)
                        .setGroup("Notifications")
                        .setContentIntent(pendingIntent)

                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(remoteMessage.messageId, 1000, builder.build())
            }
        }

    }


}
