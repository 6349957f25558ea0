/*
 * Drives HomeActivity and the screens it opens, each test starting from AppRun.home(). That call
 * serves stubs/server-data with ads.json as the ads config and opens home the way the splash
 * screen does. Clicks go through real views; started intents are read back from the shadow
 * activity and launched with AppRun.launch; every wait polls the main looper. The tests cover the
 * drawer entries, opening a photo from the album grid, a cached album being fetched again, which
 * banner network fills, the back-press rating and exit dialogs, the shop's visit button and the
 * favourites list.
 */
package id.quadanix.btswallpaper.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.main.handlers.DependencyProvider;
import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.data.db.AppDatabase;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;
import id.quadanix.btswallpaper.presentation.main.live.LiveWallpaperActivity;
import injection.Injector;
import kotlin.jvm.internal.Reflection;
import preferences.Prefs;
import util.Holder;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @After
    public void stopServer() {
        // AppRun.server is static and outlives the test, so it is stopped here; AppRun.stop does
        // nothing if no server was started.
        AppRun.stop();
    }

    /**
     * Clicks menuEntry, checks by class name that the started intent targets screen, and launches
     * it, returning the new activity for further checks.
     */
    private static Activity open(Activity from, int menuEntry, Class<?> screen) throws Exception {
        from.findViewById(menuEntry).performClick();
        // AppRun.started fails the test if no intent arrives within ten seconds.
        Intent intent = AppRun.started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppRun.launch(intent);
    }

    /** The first photo of the list once it shows one, clicked. */
    private static void tapFirst(RecyclerView list) throws Exception {
        // AppRun.await treats false as not ready yet, so this waits until the list has laid out
        // its first row.
        AppRun.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    @Test
    public void everyDrawerEntryOpensItsScreenOrDialog() throws Exception {
        HomeActivity home = AppRun.home();
        home.findViewById(R.id.btnMenu).performClick();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 20; frame++) { // Robolectric draws no frames: run the drawer's slide by hand
            // computeScroll moves the drawer's settle animation one step, and idleFor advances the
            // clock 50 ms between steps; 20 rounds cover one second.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.menuDisclaimer).performClick();
        // The disclaimer dialog's custom view is a TextView holding the disclaimer string.
        TextView disclaimer = (TextView) DialogCustomViewExtKt.getCustomView((MaterialDialog) AppRun.shownDialog());
        assertEquals(home.getString(R.string.disclaimer), disclaimer.getText().toString());
        open(home, R.id.menuLiveWallpaper, LiveWallpaperActivity.class);
        open(home, R.id.menuFavorite, FavoriteActivity.class);
        home.findViewById(R.id.menuRate).performClick();
        // Rate starts a market URI for the app's own package instead of an app screen.
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), AppRun.started(home).getData());
        open(home, R.id.menuPrivacyPolicy, PrivacyPolicyActivity.class);
        home.findViewById(R.id.menuShare).performClick();
        // Share starts a chooser; the actual send intent sits in its EXTRA_INTENT extra.
        Intent share = AppRun.started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
        Activity moreApps = open(home, R.id.menuMoreApp, MoreAppActivity.class);
        // btnInstall is looked up through the activity, so the list must have rows before the
        // click.
        AppRun.await(() -> ((RecyclerView) moreApps.findViewById(R.id.rvMoreApp)).getChildCount() > 0);
        moreApps.findViewById(R.id.btnInstall).performClick();
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), AppRun.started(moreApps).getData());
        open(home, R.id.menuShopping, ShoppingActivity.class);
    }

    @Test
    public void aTappedAlbumPhotoOpensItInThePhotoScreenWhosePagerHoldsEachPhotoOnce() throws Exception {
        HomeActivity home = AppRun.home();
        // await returns the first non-null result, here the grid once the home page has inflated
        // it.
        RecyclerView page = AppRun.await(() -> (RecyclerView) home.findViewById(R.id.rvPhoto));
        Intent intent = null;
        // Taps twice; only the second round checks Holder.selectedPhoto against the tapped photo.
        for (int tap = 0; tap < 2; tap++) {
            tapFirst(page);
            intent = AppRun.started(home);
            assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
            Photo photo = intent.getParcelableExtra("photo");
            // The album extra is the prefix stage, while each photo's own album only starts with
            // it, for example stage1.
            assertEquals("stage", intent.getStringExtra("album"));
            assertTrue(photo.getAlbum().startsWith("stage"));
            if (tap == 1) {
                assertEquals(photo.getPhotoId(), Holder.selectedPhoto.getPhotoId());
            }
        }
        PhotoViewActivity shown = (PhotoViewActivity) AppRun.launch(intent);
        ViewPager2 pager = shown.findViewById(R.id.viewPager);
        // The first adapter is built from the cached album and is kept so the rebuild can be
        // detected.
        Object cachedAlbum = AppRun.await(pager::getAdapter);
        AppRun.runUntil(() -> pager.getAdapter() != cachedAlbum, 3000); // the server's copy of the album rebuilds the pager
        // Three items after the rebuild show that the server's copy replaced the cached one
        // instead of being appended to it.
        assertEquals(3, pager.getAdapter().getItemCount());
        // The current pager item, looked up in pendingItems, must be the selected photo.
        assertEquals(Holder.selectedPhoto.getPath(), ((Photo) shown.pendingItems.get(pager.getCurrentItem())).getPath());
    }

    @Test
    public void aCachedAlbumShowsEachPhotoOnceWhenTheServerSendsItAgain() throws Exception {
        HomeActivity first = AppRun.home();
        RecyclerView firstPage = AppRun.await(() -> (RecyclerView) first.findViewById(R.id.rvPhoto));
        // Waiting for three items ensures the album is cached before its rows are changed.
        AppRun.await(() -> firstPage.getAdapter().getItemCount() == 3);
        AppDatabase database = (AppDatabase) Injector.getContainer(first).scope.get(null, Reflection.getOrCreateKotlinClass(AppDatabase.class));
        // Sets every cached row's created time far in the past before a second home screen opens.
        // That screen then shows the cached album and receives the same album from the server.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE cached_photo SET created = ?", new Object[] {"2000-01-01 00:00"});
        HomeActivity home = (HomeActivity) AppRun.launch(new Intent(first, HomeActivity.class));
        RecyclerView page = AppRun.await(() -> (RecyclerView) home.findViewById(R.id.rvPhoto));
        AppRun.await(() -> page.getAdapter().getItemCount() == 3);
        AppRun.runUntil(() -> false, 1500); // the cached album, then the same album from the server
        // Still three once both loads have arrived: the server's copy adds no duplicates.
        assertEquals(3, page.getAdapter().getItemCount());
    }

    @Test
    public void theBannerComesFromTheFirstNetworkInTheOrderThatFills() throws Exception {
        StartAppSDK.fill = true; // the second network of the stand-in config's order
        try {
            LinearLayoutCompat banner = AppRun.home().findViewById(R.id.bannerContainer);
            assertEquals(View.VISIBLE, banner.getVisibility());
            // Exactly one child, the Banner of the network that filled.
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof Banner);
        } finally {
            // fill is a static switch, so it is reset even if an assert fails.
            StartAppSDK.fill = false;
        }
    }

    @Test
    public void backAsksForARatingAndAGoodOneOpensTheStore() throws Exception {
        HomeActivity home = AppRun.home();
        // The activity's viewModel field is a lazy whose value is the Prefs instance.
        Prefs prefs = (Prefs) home.viewModel.getValue();
        // The first back press shows the rating dialog instead of leaving.
        home.onBackPressed();
        ((RatingBar) AppRun.shownDialog().findViewById(R.id.ratingBar)).setRating(2);
        // A rating of 2 starts nothing and leaves rate_dialog unset, so the dialog comes back on
        // the next back press.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(prefs.sharedPreferences.getBoolean("rate_dialog", false));
        home.onBackPressed();
        ((RatingBar) AppRun.shownDialog().findViewById(R.id.ratingBar)).setRating(4);
        // A rating of 4 opens the store page and sets rate_dialog.
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), AppRun.started(home).getData());
        assertTrue(prefs.sharedPreferences.getBoolean("rate_dialog", false));
        // With rate_dialog set, back shows the exit dialog, and its positive button finishes the
        // activity.
        home.onBackPressed();
        MaterialDialog exit = (MaterialDialog) AppRun.shownDialog();
        DialogActionExtKt.getActionButton(exit, WhichButton.POSITIVE).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theShopsVisitButtonOpensTheProductOrSaysNothingCan() throws Exception {
        HomeActivity home = AppRun.home();
        Activity shop = open(home, R.id.menuShopping, ShoppingActivity.class);
        RecyclerView products = (RecyclerView) shop.findViewById(R.id.rvProduct);
        tapFirst(products);
        // No activity resolves the product link yet, so the positive button only shows a toast and
        // starts nothing.
        DialogActionExtKt.getActionButton((MaterialDialog) AppRun.shownDialog(), WhichButton.POSITIVE).performClick();
        assertEquals("Sorry, no one app can open this link.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shop).getNextStartedActivity());
        Uri url = Uri.parse(AppRun.server.url() + "shop/hoodie");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for exactly this ACTION_VIEW on the product's server URL, so the
        // second try resolves.
        shadowOf(shop.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, url), browser);
        tapFirst(products);
        DialogActionExtKt.getActionButton((MaterialDialog) AppRun.shownDialog(), WhichButton.POSITIVE).performClick();
        assertEquals(url, AppRun.started(shop).getData());
    }

    @Test
    public void favouritesListWhatWasFavouritedAndATapShowsThatPhoto() throws Exception {
        HomeActivity home = AppRun.home();
        tapFirst(AppRun.await(() -> (RecyclerView) home.findViewById(R.id.rvPhoto))); // a home photo opened first
        // Takes the photo screen's intent off the queue, so the favourites intent is the next one
        // read below.
        AppRun.started(home);
        // Inserted through the repository from DependencyProvider, the same instance the
        // favourites screen reads.
        Photo photo = new Photo("fav-1", "stage1", "2024-01-01", AppRun.server.url() + "boards/wallpapers/stage1/03.png",
                AppRun.server.url() + "boards/wallpapers/stage1/03.png", false);
        ((PhotoRepository) new DependencyProvider(home, 3).invoke()).insertToFav(photo).subscribeOn(Schedulers.io()).blockingAwait();
        Activity favorites = open(home, R.id.menuFavorite, FavoriteActivity.class);
        RecyclerView list = (RecyclerView) favorites.findViewById(R.id.rvPhoto);
        tapFirst(list);
        // One item: only the inserted favourite is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        Intent intent = AppRun.started(favorites);
        assertEquals("fav-1", ((Photo) intent.getParcelableExtra("photo")).getPhotoId());
        assertEquals("stage1", intent.getStringExtra("album"));
        PhotoViewActivity shown = (PhotoViewActivity) AppRun.launch(intent);
        // The photo screen loads the three photos of album stage1, yet its view model still holds
        // the favourite's path, stage1/03.png.
        AppRun.await(() -> shown.pendingItems.size() == 3);
        assertEquals(photo.getPath(), shown.getViewModel().photo.getPath());
    }
}
