package com.zalveren.riderv2.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.zalveren.riderv2.R
import com.zalveren.riderv2.RootActivity

class NotifyService : Service() {

    // Binder given to clients
    private val binder = ServiceBinder()

    private lateinit var notificationManager: NotificationManager
    // Id of the notification channel used for the reminders.
    private var channelId = "com.zalveren.riderv2.alarm"

    /** indicates how to behave if the service is killed  */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.i("LocalService", "Received start id $startId: $intent")
        val notify = intent.getBooleanExtra("com.zalveren.riderv2.service.INTENT_NOTIFY", false)
        if (notify) {
            showReminder()
        }
        // NOT_STICKY: if the process is killed, the system does not restart the service with a
        // null intent, which the non-null intent parameter could not accept.
        return START_NOT_STICKY
    }

    /** called when another component wants to bind with the service  */
    override fun onBind(intent: Intent): IBinder? {
        // Binding hands out the binder only. Reminders are posted through start intents or direct
        // calls to showReminder.
        return binder
    }

    override fun onCreate() {
        Log.i("NotifyService", "onCreate()")
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On API 26+ the channel is registered and its id kept. Older versions have no channels,
        // so the id is left empty and NotificationCompat ignores it.
        channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createChannel() else ""

    }
    /** Creates a [NotificationChannel], but only on API 26+ because
     * the NotificationChannel class is new and not in the support library
     */
    @TargetApi(26)
    private fun createChannel(): String {
        // Reads the field before onCreate reassigns it, so the registered id is the initial value.
        val id = channelId
        val name = "DEFAULT CHANNEL"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(id, name, importance).apply {
            setLightColor(Color.BLUE)
            enableVibration(true)
            // Pattern in milliseconds, alternating off and on: no delay, 400 on, 200 off, 400 on.
            vibrationPattern = longArrayOf(0, 400, 200, 400)
            enableLights(true)

            // Whether notifications posted to this channel appear on the lockscreen or not
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }

        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return id
    }

    fun showReminder() {
        // Create an explicit intent for an Activity in your app
        val intents =
                Intent(this, RootActivity::class.java).apply {
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
        // FLAG_ONE_SHOT lets the PendingIntent be sent only once, after which it cannot be reused.
        val pendingIntent = PendingIntent.getActivity(this, 0, intents, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val b = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val builder =
                NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(b)
                        .setContentTitle("Reminder")
                        .setContentText("You have an upcoming advance booking within 30 minutes")
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                        .setVibrate(longArrayOf(0, 400, 200, 400))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setGroup("Alarms")

                        // Set the intent that will fire when the user taps the notification
                        .setContentIntent(pendingIntent)

        // The fixed id 123 means each new reminder replaces the previous one instead of stacking.
        with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            notify(123, builder.build())
        }
        // Stops the service right after posting, whether or not it was started for this reminder.
        stopSelf()
    }
    /**
     * Class for clients to access.
     */
    inner class ServiceBinder : Binder()

    companion object
}
