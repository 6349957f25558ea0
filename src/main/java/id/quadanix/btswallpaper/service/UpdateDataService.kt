/*
 * Runs as a foreground IntentService that reloads photo data for the albums listed in AppSettings.
 * onCreate posts the ongoing notification and enters the foreground before any intent is handled.
 * onHandleIntent then starts a local load per album and hands each result to ActionCallback. Every
 * subscription, including those from the static fetchAlbum, goes into one CompositeDisposable that
 * onDestroy disposes.
 */
package id.quadanix.btswallpaper.service

import android.app.NotificationChannel
import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import id.quadanix.btswallpaper.R
import id.quadanix.btswallpaper.domain.Photo
import id.quadanix.btswallpaper.domain.repository.PhotoRepository
import id.quadanix.btswallpaper.presentation.main.SplashActivity
import java.util.Locale
import java.util.Random
import config.AppSettings
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import app.main.handlers.ActionCallback
import app.main.handlers.DependencyProvider
import io.reactivex.internal.functions.Functions

class UpdateDataService : IntentService("UpdateDataService") {

    companion object {
        const val mode = 0

        @JvmStatic
        fun fetchAlbum(uds: UpdateDataService, type: String) {
            val type: String = type

            val mRepo: PhotoRepository = (uds.repositoryLazy.value) as PhotoRepository

            val obs: io.reactivex.Observable<List<Photo>> =
                mRepo.getPhoto(AppSettings.username, type, true)
            // The explicit empty error handler keeps RxJava from passing a failure to its global
            // error handler as an unhandled error.
            val e = LambdaObserver(
                { it: List<Photo>? -> },
                { t: Throwable? ->
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer())

            obs.subscribe(e)

            uds.disposables.add(e)

        }
    }

    /**
     * Shared by fetchAlbum and onHandleIntent and disposed once in onDestroy; anything added after
     * that is disposed at once by the composite.
     */
    private val disposables = CompositeDisposable()

    /**
     * The provider is only invoked on the first value access, and that one result is reused for
     * every later access.
     */
    private val repositoryLazy = lazy(DependencyProvider(this, 3))

    /**
     * Throwing here means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * Runs before onHandleIntent, so the startForegroundService call from
     * MyFirebaseMessagingService is answered with startForeground before any loading begins.
     */
    override fun onCreate() {
        super.onCreate()
        val notificationIntent = Intent(this, SplashActivity::class.java)
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        val channelId = getString(R.string.update_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_bts_logo)
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
        notificationBuilder.setContentTitle(getString(R.string.app_name))
        notificationBuilder.setContentText(getString(R.string.update_photo))
        // Tapping the notification opens SplashActivity without dismissing it.
        notificationBuilder.setAutoCancel(false)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, getString(R.string.update_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT
            )

            notificationManager.createNotificationChannel(channel)
        }

        val notificationId = Random().nextInt(60000)

        val notification: Notification = notificationBuilder.build()
        startForeground(notificationId, notification)
    }

    override fun onDestroy() {
        // Any load still in flight when the service stops is disposed here.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        // One local load per entry in AppSettings.albums; an empty list does nothing.
        for (i in AppSettings.albums) {
            // For example "Army" becomes "army" under an English locale; the lowercased name is
            // the type passed both to the repository and to ActionCallback.
            val type = i.lowercase(Locale.getDefault())
            val mRepo =
                (repositoryLazy.value) as PhotoRepository

            val single: Single<List<Photo>> = mRepo.getPhotoFromLocalSingle(type)
            // Once the local photos are loaded, refresh this section from the repository
            val observer = ConsumerSingleObserver({ photos: List<Photo>? ->
                ActionCallback(3, this, type).invoke(photos)
            }) { t: Throwable? ->
            }
            // subscribe returns at once, so the loop starts every load without waiting and
            // onHandleIntent can return before any completes; errors end in the empty handler.
            single.subscribe(observer)
            disposables.add(observer)
        }
    }

}
