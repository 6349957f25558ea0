import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import config.AdsJsonSources;
import config.AppSettings;
import server.StandInServer;

/**
 * Starts the app as Android would, Robolectric playing the host: it creates App, launches the
 * manifest's launcher activity and then every screen the app starts, with the stand-in server on
 * loopback. Prints each screen that shows and the texts on it, and saves a screenshot of the last
 * where the pom turns Robolectric's native graphics on.
 * Run: mvn -B -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 takes a free loopback port. The settings are pointed at it before any screen is
        // launched, so the app's first requests go to this server.
        StandInServer server = new StandInServer(new File("stubs/server-data"), 0);
        AppSettings.baseUrl = server.url();
        AdsJsonSources.urls = Collections.singletonList(server.url() + "ads.json");
        // -Dstart.adsFill=true: the stand-in ad networks fill every request
        MobileAds.fill = StartAppSDK.fill = UnityAds.fill = Boolean.getBoolean("start.adsFill");
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The loop ends only after 8000 ms with no new screen. Each launch resets quietSince, so a
        // chain of screens that each start the next keeps it running. A started intent with no
        // component, such as an implicit one, is skipped.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 8000) {
            // idle() runs every task posted to the main looper so far. The sleep below gives
            // background threads time to post their results before the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = launch(next);
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(100);
        }
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        // Only the most recently created dialog is checked, so an older dialog still open is not
        // printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        screenshot(screen.getWindow().getDecorView());
        server.stop();
    }

    private Activity launch(Intent intent) throws Exception {
        System.out.println("Starting: " + intent.getComponent().getShortClassName());
        // asSubclass throws ClassCastException when the named class is not an Activity. setup()
        // drives the activity through create, start, postCreate, resume and visible.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void screenshot(View root) {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("No screenshot: Robolectric's native graphics are off here");
            return;
        }
        String file = System.getProperty("start.screenshot", "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // createBitmap throws IllegalArgumentException when the decor view has zero width or
            // height. That, like a LinkageError from native graphics, is caught and reported
            // rather than failing the run.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("Screenshot: " + file);
        } catch (Exception | LinkageError e) {
            System.out.println("No screenshot: " + e);
        }
    }
}
