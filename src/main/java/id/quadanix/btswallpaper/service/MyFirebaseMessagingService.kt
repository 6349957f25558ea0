/*
 * Turns each incoming FCM message into a notification and, from its data keys, updates AppSettings
 * and may trigger a photo update. The data map is rebuilt from the message bundle when absent,
 * then read for flags, username, texts and an optional link. The tap target is either a view
 * intent for the link or SplashActivity. From Android 12 (S) on, the update flag travels only as
 * an extra on the SplashActivity intent; below S it starts UpdateDataService directly.
 */
package id.quadanix.btswallpaper.service

import androidx.core.content.ContextCompat
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationChannel
import id.quadanix.btswallpaper.R
import id.quadanix.btswallpaper.presentation.main.SplashActivity
import java.util.Random
import config.AppSettings
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Build the data map once from the string extras, leaving out the system keys
        if (message.data == null) {
            val oldData = message.bundle
            val newData = ArrayMap<String, String>()
            // For example a bundle with "title" to "Hi", "from" to "x" and "google.sent_time" to a
            // string yields a map holding only "title"; non-String values are dropped whatever
            // their key.
            for (key in oldData.keySet()) {
                val item = oldData[key]

                if (item is String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") &&
                        key != "from" && key != "message_type" && key != "collapse_key"
                    ) {
                        newData[key] = item
                    }
                }
            }
            message.data = newData
        }

        val get: SimpleArrayMap<String, String?> = message.data

        // toString turns a missing key into "null", so only the exact value "yes" sets either
        // flag.
        val isUpdate = get.getOrDefault("update", null).toString() == "yes"
        // Without a "username" key the stored username is written back unchanged.
        val username = get.getOrDefault("username", null) as String? ?: AppSettings.username
        val isSectionMode = get.getOrDefault("is_section_mode", null).toString() == "yes"

        AppSettings.username = username
        AppSettings.sectionMode = isSectionMode

        // A missing title or body shows as the text "null", since toString is applied to the null
        // value.
        val title = get.getOrDefault("title", null).toString()
        val body = get.getOrDefault("body", null).toString()
        val urlApp = get.getOrDefault("moreapp", "").toString()

        val intent: Intent
        // Only values longer than two characters count as a link; the default "" or, for example,
        // "ab" opens SplashActivity instead.
        if (urlApp.length > 2) {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(urlApp)
        } else {
            intent = Intent(this, SplashActivity::class.java)

            if (isUpdate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent.putExtra("is_update", isUpdate)
            }
        }

        // Below S the update runs at once; from O on the service must be started through
        // startForegroundService, and UpdateDataService calls startForeground in its onCreate.
        if (isUpdate && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val mServiceIntent = Intent(this, UpdateDataService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, mServiceIntent)
            } else {
                startService(mServiceIntent)
            }
        }


        // From S on a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE. With
        // request code 0 and FLAG_UPDATE_CURRENT, intents equal by filterEquals share one
        // PendingIntent, whose extras the latest message replaces.
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        val channelId = getString(R.string.app_notification_channel_id)

        val defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
        notificationBuilder.setSmallIcon(R.drawable.ic_bts_logo)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel whose id already exists does not fail, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.app_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The id is random in 0 to 59999, so notifications usually stack instead of replacing one
        // another; equal ids replace.
        notificationManager.notify(Random().nextInt(60000), notificationBuilder.build())
    }

}
