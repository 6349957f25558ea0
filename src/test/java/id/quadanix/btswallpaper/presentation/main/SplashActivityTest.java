/*
 * Launches the splash screen under Robolectric against config files served through AppRun, and
 * checks where it goes next. With the stock config it opens Home. When the config forces a
 * redirect, it shows an install dialog. When no config file exists, it still opens Home. When
 * ActionCallback gets update info, it either starts the immediate update flow or goes on to the
 * config. Each test chooses its served directory and files before launching, and AppRun.stop runs
 * after every test.
 */
package id.quadanix.btswallpaper.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.unity3d.services.core.properties.SdkProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.handlers.ActionCallback;
import id.quadanix.btswallpaper.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        AppRun.stop();
    }

    @Test
    public void launchWithTheConfigOpensHome() throws Exception {
        AppRun.serve(AppRun.DATA, "ads.json");
        Activity splash = AppRun.launchApp();
        Intent next = AppRun.started(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void forcedRedirectShowsInstallAndDismissClosesTheApp() throws Exception {
        // Copies the stock config with force_redirect turned on and a redirect package set. Both
        // replace calls match exact text, so any change to the stock file's spacing or values
        // would leave the copy unchanged.
        String config = new String(Files.readAllBytes(new File(AppRun.DATA, "ads.json").toPath()), StandardCharsets.UTF_8)
                .replace("\"force_redirect\": false", "\"force_redirect\": true")
                .replace("\"package_name_redirect\": \"\"", "\"package_name_redirect\": \"com.example.moved\"");
        Files.write(new File(folder.getRoot(), "ads.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
        AppRun.serve(folder.getRoot(), "ads.json");
        Activity splash = AppRun.launchApp();
        Dialog dialog = AppRun.shownDialog();
        dialog.findViewById(R.id.btnInstall).performClick();
        // getNextStartedActivity takes the intent off the queue, so the null check at the end sees
        // only what the dismiss leads to.
        assertEquals(Uri.parse("market://details?id=com.example.moved"), shadowOf(splash).getNextStartedActivity().getData());
        dialog.dismiss();
        // Runs the work the dismiss posted to the main looper before checking that the app closes
        // without opening anything more.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void unreachableConfigStillInitialisesAdsAndOpensHome() throws Exception {
        // Resets the SDK flag first, so the assertion below shows that this launch set it.
        SdkProperties.initialized = false;
        // Nothing has been written to the temporary folder, so neither named file exists there and
        // no config can be fetched.
        AppRun.serve(folder.getRoot(), "ads.json", "ads2.json");
        Activity splash = AppRun.launchApp();
        assertEquals(HomeActivity.class.getName(), AppRun.started(splash).getComponent().getClassName());
        assertTrue(SdkProperties.isInitialized());
    }

    @Test
    public void updateInfoStartsTheImmediateUpdateOrGoesOnToTheConfig() throws Exception {
        AppRun.serve(AppRun.DATA, "ads.json");
        SplashActivity splash = (SplashActivity) AppRun.launchApp();
        AppRun.started(splash);
        FakeAppUpdateManager manager = new FakeAppUpdateManager(splash);
        // Reports an available update with version code 2 before the callback receives the info.
        manager.setUpdateAvailable(2);
        new ActionCallback(1, manager, splash).invoke(manager.getAppUpdateInfo().getResult());
        assertTrue(manager.isImmediateFlowVisible());
        // The same callback, given info with no update, must lead on to Home instead.
        manager.setUpdateNotAvailable();
        AppUpdateInfo info = manager.getAppUpdateInfo().getResult();
        new ActionCallback(1, manager, splash).invoke(info);
        assertEquals(HomeActivity.class.getName(), AppRun.started(splash).getComponent().getClassName());
    }
}
