/*
 * Checks that, when the native ad loads, LiveWallpaperActivity's grid appends it right after the
 * first batch of photos in its GroupAdapter, and that its row binds into a NativeAdView.
 * MobileAds.fill is a static switch that this test turns on; tearDown turns it off and stops the
 * server.
 */
package id.quadanix.btswallpaper.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.xwray.groupie.GroupAdapter;
import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.presentation.main.live.LiveWallpaperActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native ad the splash preloads (the first network of the stand-in server's config, AdMob) in the grid. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdGridTest {
    @After
    public void tearDown() {
        MobileAds.fill = false;
        AppRun.stop();
    }

    @Test
    public void aLoadedNativeAdEndsTheGridsFirstBatch() throws Exception {
        MobileAds.fill = true;
        HomeActivity home = AppRun.home();
        home.findViewById(R.id.menuLiveWallpaper).performClick();
        LiveWallpaperActivity grid = (LiveWallpaperActivity) AppRun.launch(AppRun.started(home));

        GroupAdapter batch = AppRun.await(() -> grid.groupAdapter.getItemCount() > 0 ? grid.groupAdapter : null);
        // 20 photo rows at positions 0 to 19, plus the ad at 20, make 21 items.
        assertEquals(21, batch.getItemCount());
        assertEquals(R.layout.item_photo_grid, batch.getItemViewType(19));
        assertEquals(R.layout.item_row_native_ad, batch.getItemViewType(20));
        RecyclerView list = (RecyclerView) grid.findViewById(R.id.rvPhoto);
        // Scrolling puts position 20 on screen so its view gets created and can be awaited.
        list.scrollToPosition(20);
        View row = AppRun.await(() -> list.getLayoutManager().findViewByPosition(20));
        assertTrue(row instanceof NativeAdView);
    }
}
