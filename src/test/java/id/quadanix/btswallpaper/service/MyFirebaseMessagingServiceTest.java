/*
 * Exercises the FCM service by delivering MESSAGING_EVENT intents under Robolectric and inspecting
 * the posted notification, the intent it opens, and any service started. Below API 31, an update
 * message starts UpdateDataService, which the test then runs against a StandInServer until every
 * cached photo of both albums reports isFromNotif. From API 31, the same message instead puts
 * is_update on the splash intent. Other keys keep or set AppSettings values. The API level is
 * faked by rewriting Build.VERSION.SDK_INT and restored afterwards, since @Config otherwise gives
 * 35.
 */
package id.quadanix.btswallpaper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import app.main.handlers.DependencyProvider;
import config.AppSettings;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;
import id.quadanix.btswallpaper.presentation.main.SplashActivity;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a push message with these data pairs as FCM would, and returns the notification posted last. */
    private Notification receive(String... pairs) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Pairs are a key followed by its value; an odd count throws on the missing value.
        for (int i = 0; i < pairs.length; i += 2) {
            message.putExtra(pairs[i], pairs[i + 1]);
        }
        // create then startCommand runs the service's start path for this one message.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Throws if nothing was posted; when several notifications exist, only the newest is
        // returned.
        return posted.get(posted.size() - 1);
    }

    private static Intent opens(Notification notification) {
        // The intent that the notification's content PendingIntent was built with.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static boolean allFromNotif(List<Photo> photos) {
        for (Photo photo : photos) {
            if (!photo.isFromNotif()) {
                return false;
            }
        }
        // An empty list counts as not yet refreshed, so the polling loop keeps waiting instead of
        // passing on an empty cache.
        return !photos.isEmpty();
    }

    @Test
    public void updateBelowApi31StartsTheServiceThatRefreshesEachCachedAlbum() throws Exception {
        StandInServer server = new StandInServer(new File("stubs/server-data"), 0);
        int sdk = Build.VERSION.SDK_INT;
        try {
            AppSettings.baseUrl = server.url();
            AppSettings.username = "wallpapers";
            AppSettings.albums = Arrays.asList("Stage", "Portrait");
            // Obtained through DependencyProvider and used both to seed the cache and to read it
            // back after the update.
            PhotoRepository repository = (PhotoRepository) new DependencyProvider(app, 3).invoke();
            // The albums the user has browsed are in the cache.
            repository.getPhoto("wallpapers", "stage1", false).subscribeOn(Schedulers.io()).blockingFirst();
            repository.getPhoto("wallpapers", "portrait1", false).subscribeOn(Schedulers.io()).blockingFirst();

            // Makes the device report API 30; the finally block restores the real value because
            // this static field outlives the test.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            Notification notification = receive("title", "New photos", "body", "Fresh wallpapers", "update", "yes");
            assertEquals("New photos", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Fresh wallpapers", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(SplashActivity.class.getName(), opens(notification).getComponent().getClassName());
            // Below API 31 the update is not passed to the splash screen; it goes to a started
            // service instead.
            assertFalse(opens(notification).hasExtra("is_update"));

            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(UpdateDataService.class.getName(), started.getComponent().getClassName());
            Robolectric.buildService(UpdateDataService.class, started).create().startCommand(0, 1);
            List<Photo> stage;
            List<Photo> portrait;
            int tries = 0;
            // Polls up to 200 times, sleeping 50 ms and idling the main looper on each pass, until
            // both albums are entirely marked as from a notification.
            do {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                stage = repository.getPhotoFromLocalSingle("stage").subscribeOn(Schedulers.io()).blockingGet();
                portrait = repository.getPhotoFromLocalSingle("portrait").subscribeOn(Schedulers.io()).blockingGet();
            } while (!(allFromNotif(stage) && allFromNotif(portrait)) && ++tries < 200);
            assertEquals(3, stage.size());
            assertEquals(2, portrait.size());
            assertTrue(allFromNotif(stage) && allFromNotif(portrait));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.stop();
        }
    }

    @Test
    public void updateFromApi31IsHandedToTheSplashScreen() {
        Notification notification = receive("title", "New photos", "body", "Fresh wallpapers", "update", "yes");
        Intent intent = opens(notification);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // Here SDK_INT is the configured 35, so the update reaches the splash screen through the
        // is_update extra and no service starts.
        assertTrue(intent.getBooleanExtra("is_update", false));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void moreAppLinkIsOpenedAndSettingsAreKeptOrSet() {
        AppSettings.username = "stored_user";
        AppSettings.sectionMode = true;
        // This message names no username and no section mode, so the stored username stays and
        // sectionMode ends up false.
        Intent intent = opens(receive("title", "Try this", "body", "New app", "moreapp", "https://example.com/app"));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/app", intent.getDataString());
        assertEquals("stored_user", AppSettings.username);
        assertFalse(AppSettings.sectionMode);

        // Sending is_section_mode as yes turns section mode back on, and the username key replaces
        // the stored name.
        receive("title", "Hi", "body", "Hello", "username", "new_user", "is_section_mode", "yes");
        assertEquals("new_user", AppSettings.username);
        assertTrue(AppSettings.sectionMode);
    }
}
