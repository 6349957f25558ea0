package id.quadanix.btswallpaper.presentation.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import config.AdsJsonSources;
import config.AppSettings;
import server.StandInServer;

/** Runs screens as Android would start them, against the stand-in server on loopback. */
final class AppRun {
    static final File DATA = new File("stubs/server-data");
    static StandInServer server;

    /** Serves folder and points the server address and the ads-config addresses (files of it) at it. */
    static void serve(File folder, String... configFiles) throws Exception {
        server = new StandInServer(folder, 0);
        AppSettings.baseUrl = server.url();
        AdsJsonSources.urls = new ArrayList<>();
        for (String file : configFiles) {
            AdsJsonSources.urls.add(server.url() + file);
        }
    }

    static void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper until check answers something other than null or false (10 s at most). */
    static <T> T await(Callable<T> check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        fail("timed out");
        return null;
    }

    /** Runs the main looper until done holds or millis have passed, and fails neither way. */
    static void runUntil(Callable<Boolean> done, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity launchApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Intent started(Activity from) throws Exception {
        return await(() -> shadowOf(from).getNextStartedActivity());
    }

    static Dialog shownDialog() throws Exception {
        return await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        });
    }

    /** The home screen as the splash opens it, with the stand-in server's config. */
    static HomeActivity home() throws Exception {
        serve(DATA, "ads.json");
        return (HomeActivity) launch(started(launchApp()));
    }
}
