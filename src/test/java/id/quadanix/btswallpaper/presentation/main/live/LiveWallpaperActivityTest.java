/*
 * Drives the live-wallpaper grid under Robolectric against a StandInServer over stubs/server-data,
 * and checks paging, native-ad rows and photo taps. Before each test, AppSettings.baseUrl is
 * pointed at a fresh server and ADMOB is put ahead of STARTAPP. openGrid then installs the ad
 * manager, optionally preloads one native ad, and waits for the first page. Loads finish off the
 * main thread, so the helpers alternate a real sleep with idling the main looper. Row kinds are
 * read through the adapter's view types, which the assertions compare with layout ids.
 */
package id.quadanix.btswallpaper.presentation.main.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdConfig;
import app.ads2.AdController;
import com.google.android.gms.internal.ads.NativeAdImpl;
import config.AppSettings;
import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;
import manager.AdManager;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveWallpaperActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer(new File("stubs/server-data"), 0);
        AppSettings.baseUrl = server.url();
        // ADMOB leads the order; the native-ad test relies on the first network being the one
        // openGrid preloads an ad into.
        AdConfig.networkOrder = new ArrayList<>(Arrays.asList("ADMOB", "STARTAPP"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        // Advances the paused main looper by 50 ms so that work posted or delayed up to then runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the album's loads run on their threads and hands their results to the main thread. */
    private static void waitForLoads() throws InterruptedException {
        Thread.sleep(50);
        idle();
    }

    /** Opens the grid once the splash screen has made the ad manager, and waits for its first page. */
    private static LiveWallpaperActivity openGrid(boolean nativeAdLoaded) throws InterruptedException {
        ActivityController<LiveWallpaperActivity> controller = Robolectric.buildActivity(LiveWallpaperActivity.class);
        // Set before setup so the activity finds an ad manager while it creates, as the splash
        // screen would have left it.
        AdController.mAdManager = new AdManager(controller.get());
        if (nativeAdLoaded) {
            AdController.mAdManager.getAdmobNative().add(new NativeAdImpl("Install", null));
        }
        LiveWallpaperActivity activity = controller.setup().get();
        // Polls up to 200 times, at least 50 ms each (about ten seconds), until the first page
        // reaches the adapter; if it never arrives, the tests fail on their counts.
        for (int i = 0; i < 200 && activity.groupAdapter.getItemCount() == 0; i++) {
            waitForLoads();
        }
        idle();
        return activity;
    }

    /** Scrolls the grid to its end and gives back how many rows it then holds. */
    private static int scrollToEnd(LiveWallpaperActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.rvPhoto);
        // The distance is far past any content, so the grid lands on its last row; reaching the
        // end is what brings in the next batch in these tests.
        grid.scrollBy(0, 1_000_000);
        idle();
        return activity.groupAdapter.getItemCount();
    }

    private static int layoutAt(LiveWallpaperActivity activity, int position) {
        return activity.groupAdapter.getItemViewType(position);
    }

    @Test
    public void albumIsShownTwentyPhotosAtATimeAsTheGridIsScrolled() throws InterruptedException {
        LiveWallpaperActivity activity = openGrid(false);
        // The stub album holds 45 photos, shown as 20, then 40, then 45; a further scroll adds
        // nothing.
        assertEquals(45, activity.photos.size());
        assertEquals(20, activity.groupAdapter.getItemCount());
        assertEquals(40, scrollToEnd(activity));
        assertEquals(45, scrollToEnd(activity));
        assertEquals(45, scrollToEnd(activity));
        for (int i = 0; i < 45; i++) {
            assertEquals(R.layout.item_photo_grid, layoutAt(activity, i));
        }
    }

    @Test
    public void eachBatchEndsWithOneNativeAdWhenTheFirstNetworkHasOneLoaded() throws InterruptedException {
        LiveWallpaperActivity activity = openGrid(true);
        // With an ad loaded, each batch gains one ad row after its photos: 20+1=21, then
        // 21+20+1=42, then 42+5+1=48. That puts the ads at positions 20, 41 and 47.
        assertEquals(21, activity.groupAdapter.getItemCount());
        assertEquals(42, scrollToEnd(activity));
        assertEquals(48, scrollToEnd(activity));
        for (int i = 0; i < 48; i++) {
            int expected = i == 20 || i == 41 || i == 47 ? R.layout.item_row_native_ad : R.layout.item_photo_grid;
            assertEquals("row " + i, expected, layoutAt(activity, i));
        }
    }

    @Test
    public void tappingAPhotoOpensItInThePhotoScreen() throws InterruptedException {
        LiveWallpaperActivity activity = openGrid(false);
        RecyclerView grid = activity.findViewById(R.id.rvPhoto);
        // Position 3 is a photo row, because no ad was preloaded and the first page holds 20
        // photos.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.photos.get(3), next.getParcelableExtra("photo"));
        assertEquals(AppSettings.currentAlbum, next.getStringExtra("album"));
    }
}
