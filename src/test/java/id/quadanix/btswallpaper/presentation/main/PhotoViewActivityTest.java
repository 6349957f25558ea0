/*
 * Opens PhotoViewActivity the way a tap in the favourites screen does, after caching a board from
 * StandInServer, and drives its buttons: favourite, save, set as wallpaper through a crop, crop
 * presets and errors, share, fullscreen, and both live wallpaper paths. Two shadows replace
 * WallpaperManager and Movie, so the bitmaps that are set get recorded and GIFs decode. Crop
 * requests are answered by running UCropActivity on the started intent and feeding its result
 * back. Each test starts with the server up and the static photo and wallpaper fields cleared, and
 * stops the server afterwards.
 */
package id.quadanix.btswallpaper.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ads2.AdController;
import app.main.handlers.DependencyProvider;
import app.main.handlers.NavigationAction;
import app.main.handlers.PhotoViewCallbacks;
import dialogs.AppDialog;
import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;
import id.quadanix.btswallpaper.parallax.LiveWallpaperService;
import id.quadanix.btswallpaper.service.MaterialLiveWallpaperService;
import io.reactivex.schedulers.Schedulers;
import manager.AdManager;
import util.Holder;

/** The photo screen, opened as a tap on a favourite opens it, on photos of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhotoViewActivityTest.Wallpapers.class, PhotoViewActivityTest.DecodedMovie.class})
public class PhotoViewActivityTest {
    // The repository resolved through DependencyProvider kind 3, used to cache boards and check
    // favourites directly.
    private PhotoRepository repository;
    private PhotoViewActivity activity;
    // The photo handed to the photo screen; the pager and the view model are compared against its
    // path.
    private Photo tapped;

    @Before
    public void setUp() throws Exception {
        // No config files are passed, so AdsJsonSources.urls is left empty for these tests.
        AppRun.serve(AppRun.DATA);
        repository = (PhotoRepository) new DependencyProvider(RuntimeEnvironment.getApplication(), 3).invoke();
        // These fields are static and would otherwise keep values from the previous test.
        Holder.selectedPhoto = null;
        Wallpapers.home = null;
        Wallpapers.lock = null;
    }

    @After
    public void tearDown() {
        AppRun.stop();
    }

    /** Caches board of user, then opens its last cached photo from the favourites screen, once the pager shows the album. */
    private void open(String user, String board) throws Exception {
        config.AppSettings.username = user;
        // blockingFirst waits for the first emission, after which the cache read on the next line
        // finds the board.
        repository.getPhoto(user, board, false).subscribeOn(Schedulers.io()).blockingFirst();
        List<Photo> cached = repository.getPhotoFromLocalSingle(board).subscribeOn(Schedulers.io()).blockingGet();
        // The last cached photo; stage1 has three, so this is index 2, the current item that
        // thePagerOpensOnTheTappedPhoto expects.
        tapped = cached.get(cached.size() - 1);
        FavoriteActivity favorites = (FavoriteActivity) AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class));
        // Runs the favourites screen's navigation action directly, without a click on a list row,
        // so the photo screen starts with tapped.
        new NavigationAction(favorites, tapped, 0).onComplete();
        activity = (PhotoViewActivity) AppRun.launch(AppRun.started(favorites));
        AdController.mAdManager = new AdManager(activity);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // Waits for an adapter holding the whole cached board before any test touches the buttons.
        AppRun.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == cached.size());
    }

    /** Like AppRun.await, with the main looper's clock moving on, so delayed posts run. */
    private static <T> T awaitLater(Callable<T> check) throws Exception {
        return AppRun.await(() -> {
            // Each poll advances the main clock by 100 ms, whereas AppRun.await runs only work
            // already due, so delayed posts such as toasts and chooser starts get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return check.call();
        });
    }

    /** Runs the stand-in crop screen on the request the photo screen started and hands its result back. */
    private Intent crop() throws Exception {
        return crop(-1);
    }

    /** Like crop(), with the user picking the ratio option at picked (-1 keeps the preselected one). */
    private Intent crop(int picked) throws Exception {
        // Only a start for result with UCrop.REQUEST_CROP counts. Each poll removes one entry from
        // the queue, so other started intents are dropped.
        Intent request = AppRun.await(() -> {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            return started != null && started.requestCode == UCrop.REQUEST_CROP ? started.intent : null;
        });
        if (picked >= 0) {
            // Sets which ratio option the crop screen preselects; crop(1), for example, selects
            // index 1.
            request.putExtra(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, picked);
        }
        // setup runs the crop screen's whole start-up, and the result is read right after it
        // returns.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        Intent result = shadowOf(cropper).getResultIntent();
        // Delivers the crop outcome to the photo screen as if the crop screen had returned to it.
        shadowOf(activity).receiveResult(request, shadowOf(cropper).getResultCode(), result);
        return result;
    }

    @Test
    public void thePagerOpensOnTheTappedPhoto() throws Exception {
        open("wallpapers", "stage1");
        int current = ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem();
        // Index 2 is the last of stage1's three cached photos, the one that was tapped.
        assertEquals(2, current);
        assertEquals(tapped.getPath(), ((Photo) activity.pendingItems.get(current)).getPath());
        assertEquals(tapped.getPath(), activity.getViewModel().photo.getPath());
    }

    @Test
    public void favouriteTogglesBothWays() throws Exception {
        open("wallpapers", "stage1");
        // Waits until the favorite LiveData holds a value other than null or false.
        AppRun.await(() -> activity.getViewModel().favorite.getValue());
        String id = activity.getViewModel().photo.getPhotoId();
        activity.findViewById(R.id.btnFav).performClick();
        // isInitialized follows the favourite state, so waiting for true and then false tracks
        // each toggle finishing.
        AppRun.await(() -> activity.isInitialized);
        assertEquals(1, repository.findFavById(id).subscribeOn(Schedulers.io()).blockingGet().size());
        activity.findViewById(R.id.btnFav).performClick();
        AppRun.await(() -> !activity.isInitialized);
        assertTrue(repository.findFavById(id).subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    /** Opens the last photo of board and saves it; gives what was written to Downloads. */
    private ByteArrayOutputStream save(String user, String board) throws Exception {
        open(user, board);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Anything written to the Downloads row with id 1 lands in saved.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        activity.findViewById(R.id.btnSavePhoto).performClick();
        AppRun.await(() -> saved.size() > 0);
        return saved;
    }

    @Test
    public void saveWritesThePhotoToDownloads() throws Exception {
        save("wallpapers", "stage1");
        // The first insert describes the saved file: its relative path under Download and its MIME
        // type.
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Download/" + activity.getString(R.string.app_name), values.getAsString("relative_path"));
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        // Before any toast the latest text is null, so equals gives false and the wait goes on.
        awaitLater(() -> activity.getString(R.string.photo_saved).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSavedGifKeepsItsOwnBytes() throws Exception {
        ByteArrayOutputStream saved = save("live", "gif2");
        assertEquals("image/gif", shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("mime_type"));
        // The file starts with the bytes GIF8, so the GIF's own data was written, not a JPEG.
        assertEquals("GIF8", new String(saved.toByteArray(), 0, 4, "US-ASCII"));
    }

    @Test
    public void eachChoiceSetsItsScreensAndTheSecondSetLaunchesTheReview() throws Exception {
        open("wallpapers", "stage1");
        FakeReviewManager review = new FakeReviewManager(activity);
        activity.reviewManager = review;
        // The callback stores the ReviewInfo on the activity, and the loop's second round depends
        // on it.
        review.requestReviewFlow().addOnCompleteListener(new PhotoViewCallbacks(activity, 3));
        // Waits until reviewInfo is non-null, that is, until the review flow is ready.
        AppRun.await(() -> activity.reviewInfo);
        // The order matters: home, then lock, then both, and the second round is the one that goes
        // to the review.
        int[] options = {R.id.btnSetHomeScreen, R.id.btnSetLockScreen, R.id.btnBoth};
        for (int i = 0; i < options.length; i++) {
            // The previous bitmaps are kept so an identity compare shows which screens this round
            // changed.
            Bitmap home = Wallpapers.home;
            Bitmap lock = Wallpapers.lock;
            ShadowToast.reset();
            activity.findViewById(R.id.btnSetWallpaper).performClick();
            crop();
            AppRun.shownDialog().findViewById(options[i]).performClick();
            AppRun.await(() -> !activity.loadingDialog.isShowing());
            // Round 0 changes home only, round 1 lock only, round 2 both; for i = 1, for example,
            // home stays the same object and lock changes.
            assertEquals(i != 1, Wallpapers.home != home);
            assertEquals(i != 0, Wallpapers.lock != lock);
            // The second set goes to the review flow instead of the message.
            assertEquals(i == 1 ? null : activity.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theOneToTwoPresetCropsAPortraitTwiceAsHighAsWide() throws Exception {
        open("wallpapers", "stage1");
        activity.findViewById(R.id.btnSetWallpaper).performClick();
        Bitmap cropped = BitmapFactory.decodeFile(UCrop.getOutput(crop(1)).getPath());
        // The last argument allows a one-pixel difference between twice the width and the height.
        assertEquals(2 * cropped.getWidth(), cropped.getHeight(), 1);
    }

    @Test
    public void aCropErrorShowsItsMessage() throws Exception {
        open("wallpapers", "stage1");
        // Crops a file that does not exist, so the crop screen returns an error result.
        activity.startCrop(Uri.fromFile(new File(activity.getFilesDir(), "missing.jpg")));
        Intent result = crop();
        // The toast shows the crop error's message word for word.
        assertEquals(UCrop.getError(result).getMessage(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        open("wallpapers", "stage1");
        activity.findViewById(R.id.btnShare).performClick();
        // The chooser starts only after delayed work runs, hence awaitLater.
        Intent chooser = awaitLater(() -> shadowOf(activity).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The image goes out as a content URI from the app's file provider for photo_temp.jpg, not
        // as a file path.
        assertEquals(Uri.parse("content://id.quadanix.btswallpaper.fileprovider/files/photo_temp.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The loading dialog is closed again once the share intent has gone out.
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void fullscreenShowsThePhotoInTheViewer() throws Exception {
        open("wallpapers", "stage1");
        activity.findViewById(R.id.btnFullscreen).performClick();
        Dialog viewer = AppRun.shownDialog();
        assertTrue(viewer instanceof AppDialog);
        assertEquals(tapped.getPath(), ((AppDialog) viewer).data.images.get(0));
    }

    /**
     * The test runtime's own WallpaperManager shadow names a class its Android 15 framework lacks;
     * this one keeps the bitmaps set on each screen.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Static so tests can read them without the shadow instance; setUp clears both.
         */
        static Bitmap home;
        static Bitmap lock;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            // FLAG_SYSTEM and FLAG_LOCK are separate bits of which, so a call with both bits set
            // records the bitmap for both screens.
            home = (which & WallpaperManager.FLAG_SYSTEM) != 0 ? bitmap : home;
            lock = (which & WallpaperManager.FLAG_LOCK) != 0 ? bitmap : lock;
            return 1;
        }

        /**
         * Empty, so clearing leaves the recorded bitmaps alone.
         */
        @Implementation
        protected void clear() {
        }
    }

    /** The GIF decoder is native code, which the test runtime lacks: a decoded movie stands in. */
    @Implements(Movie.class)
    public static class DecodedMovie {
        @Implementation
        protected static Movie decodeByteArray(byte[] data, int offset, int length) {
            // Non-empty data yields a Movie built through its long constructor; empty data yields
            // null, as a failed decode does.
            return data.length > 0 ? ReflectionHelpers.callConstructor(Movie.class, ReflectionHelpers.ClassParameter.from(long.class, 1L)) : null;
        }
    }

    @Test
    public void aGifOpensTheLiveWallpaperPreviewWhoseEngineDrawsFramesWhileVisible() throws Exception {
        open("live", "gif2");
        activity.findViewById(R.id.btnSetWallpaper).performClick();
        // A GIF skips the crop: set wallpaper starts the live wallpaper preview for
        // MaterialLiveWallpaperService.
        Intent preview = AppRun.started(activity);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        assertEquals(new ComponentName(activity, MaterialLiveWallpaperService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        WallpaperService.Engine engine = Robolectric.setupService(MaterialLiveWallpaperService.class).onCreateEngine();
        assertNotNull(engine);
        int[] frames = {0};
        // The proxy hands out a canvas over an 8x8 bitmap on lockCanvas, counts each
        // unlockCanvasAndPost as one frame, and answers null to every other call.
        engine.onCreate((SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SurfaceHolder.class}, (proxy, method, args) -> {
            if (method.getName().equals("unlockCanvasAndPost")) {
                frames[0]++;
            }
            return method.getName().equals("lockCanvas") ? new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) : null;
        }));
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // While visible, 100 ms of clock must yield at least three frames.
        assertTrue(frames[0] >= 3);
        engine.onVisibilityChanged(false);
        int drawn = frames[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Once hidden, another 100 ms adds no frames, so drawing has stopped.
        assertEquals(drawn, frames[0]);
    }

    @Test
    public void theParallaxChoiceStoresTheCropThatTheLiveWallpaperPansAcross() throws Exception {
        open("wallpapers", "stage1");
        activity.findViewById(R.id.btnParallax).performClick();
        crop();
        // After the crop, the parallax path stores the image and starts the preview for
        // LiveWallpaperService.
        Intent preview = awaitLater(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The crop written to custom_wallpaper in the files folder; the engine must draw an image
        // of its size.
        Bitmap crop = BitmapFactory.decodeFile(new File(activity.getFilesDir(), "custom_wallpaper").getPath());

        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        PanCanvas[] frame = {null};
        // Each lockCanvas makes a new PanCanvas and keeps it in frame[0], so the asserts read the
        // latest frame.
        engine.onCreate((SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? frame[0] = new PanCanvas() : null));
        engine.onVisibilityChanged(true);
        // The first argument is xOffset; 0 is the first page.
        engine.onOffsetsChanged(0, 0, 0, 0, 0, 0);
        // Two seconds of clock let the engine's posted drawing run before the frame is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(crop.getWidth(), frame[0].drawn.getWidth());
        assertEquals(crop.getHeight(), frame[0].drawn.getHeight());
        float firstPage = frame[0].dx;
        engine.onOffsetsChanged(1, 0, 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Moving to offset 1 must translate the drawing more than 10 pixels further left than on
        // the first page.
        assertTrue(frame[0].dx < firstPage - 10);
    }

    /** A frame of the parallax engine: the image it drew and how far across it moved it. */
    static class PanCanvas extends Canvas {
        Bitmap drawn;
        float dx;

        PanCanvas() {
            // Backed by a 100x200 bitmap, so the engine's calls have a real target.
            super(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void translate(float dx, float dy) {
            // Only the last translate's dx is kept, which is the pan of the frame.
            this.dx = dx;
            super.translate(dx, dy);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            // Records the bitmap the engine drew, so its size can be compared with the stored
            // crop.
            drawn = bitmap;
            super.drawBitmap(bitmap, left, top, paint);
        }
    }
}
