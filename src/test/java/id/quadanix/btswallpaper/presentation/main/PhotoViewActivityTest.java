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
import android.graphics.Canvas;
import android.graphics.Movie;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ads2.AdController;
import app.main.handlers.DependencyProvider;
import app.main.handlers.PhotoViewCallbacks;
import core.Extra;
import dialogs.AppDialog;
import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;
import id.quadanix.btswallpaper.service.MaterialLiveWallpaperService;
import io.reactivex.schedulers.Schedulers;
import manager.AdManager;
import navigation.Navigator;
import util.Holder;

/** Issue 8: the photo screen, opened as an album page's tap opens it, on photos of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {
    private PhotoRepository repository;
    private PhotoViewActivity activity;
    private Photo tapped;

    @Before
    public void setUp() throws Exception {
        AppRun.serve(AppRun.DATA);
        repository = (PhotoRepository) new DependencyProvider(RuntimeEnvironment.getApplication(), 3).invoke();
        Holder.selectedPhoto = null;
    }

    @After
    public void tearDown() {
        AppRun.stop();
    }

    /** Caches board of user, then opens the last cached photo of album with its extras, once the pager shows the album. */
    private void open(String user, String board, String album) throws Exception {
        config.AppSettings.username = user;
        repository.getPhoto(user, board, false).subscribeOn(Schedulers.io()).blockingFirst();
        List<Photo> cached = repository.getPhotoFromLocalSingle(album).blockingGet();
        tapped = cached.get(cached.size() - 1);
        Navigator.open(RuntimeEnvironment.getApplication(), PhotoViewActivity.class, new Extra("photo", tapped), new Extra("album", album));
        activity = (PhotoViewActivity) AppRun.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AdController.mAdManager = new AdManager(activity);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        AppRun.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == cached.size());
    }

    /** Like AppRun.await, with the main looper's clock moving on, so delayed posts run. */
    private static <T> T awaitLater(Callable<T> check) throws Exception {
        return AppRun.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return check.call();
        });
    }

    /** Runs the stand-in crop screen on the request the photo screen started and hands its result back. */
    private Intent crop() throws Exception {
        Intent request = AppRun.await(() -> shadowOf(activity).getNextStartedActivityForResult()).intent;
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        Intent result = shadowOf(cropper).getResultIntent();
        shadowOf(activity).receiveResult(request, shadowOf(cropper).getResultCode(), result);
        return result;
    }

    @Test
    public void thePagerOpensOnTheTappedPhoto() throws Exception {
        open("bts_wallpaper", "bts1", "bts");
        int current = ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem();
        assertEquals(2, current);
        assertEquals(tapped.getPath(), ((Photo) activity.pendingItems.get(current)).getPath());
        assertEquals(tapped.getPath(), activity.getViewModel().photo.getPath());
    }

    @Test
    public void favouriteTogglesBothWays() throws Exception {
        open("bts_wallpaper", "bts1", "bts");
        AppRun.await(() -> activity.getViewModel().favorite.getValue());
        String id = activity.getViewModel().photo.getPhotoId();
        activity.findViewById(R.id.btnFav).performClick();
        AppRun.await(() -> activity.isInitialized);
        assertEquals(1, repository.findFavById(id).blockingGet().size());
        activity.findViewById(R.id.btnFav).performClick();
        AppRun.await(() -> !activity.isInitialized);
        assertTrue(repository.findFavById(id).blockingGet().isEmpty());
    }

    @Test
    public void saveWritesThePhotoToDownloads() throws Exception {
        open("bts_wallpaper", "bts1", "bts");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        activity.findViewById(R.id.btnSavePhoto).performClick();
        AppRun.await(() -> saved.size() > 0);
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Download/" + activity.getString(R.string.app_name), values.getAsString("relative_path"));
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        awaitLater(() -> activity.getString(R.string.photo_saved).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachChoiceSetsItsScreensAndTheSecondSetLaunchesTheReview() throws Exception {
        open("bts_wallpaper", "bts1", "bts");
        FakeReviewManager review = new FakeReviewManager(activity);
        activity.reviewManager = review;
        review.requestReviewFlow().addOnCompleteListener(new PhotoViewCallbacks(activity, 3));
        AppRun.await(() -> activity.reviewInfo);
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        int[] options = {R.id.btnSetHomeScreen, R.id.btnSetLockScreen, R.id.btnBoth};
        for (int i = 0; i < options.length; i++) {
            Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
            Bitmap lock = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
            ShadowToast.reset();
            activity.findViewById(R.id.btnSetWallpaper).performClick();
            crop();
            AppRun.shownDialog().findViewById(options[i]).performClick();
            AppRun.await(() -> !activity.loadingDialog.isShowing());
            assertEquals(i != 1, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != home);
            assertEquals(i != 0, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != lock);
            // The second set goes to the review flow instead of the message.
            assertEquals(i == 1 ? null : activity.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aCropErrorShowsItsMessage() throws Exception {
        open("bts_wallpaper", "bts1", "bts");
        activity.startCrop(Uri.fromFile(new File(activity.getFilesDir(), "missing.jpg")));
        Intent result = crop();
        assertEquals(UCrop.getError(result).getMessage(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        open("bts_wallpaper", "bts1", "bts");
        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = awaitLater(() -> shadowOf(activity).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse("content://id.quadanix.btswallpaper.fileprovider/files/photo_temp.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void fullscreenShowsThePhotoInTheViewer() throws Exception {
        open("bts_wallpaper", "bts1", "bts");
        activity.findViewById(R.id.btnFullscreen).performClick();
        Dialog viewer = AppRun.shownDialog();
        assertTrue(viewer instanceof AppDialog);
        assertEquals(tapped.getPath(), ((AppDialog) viewer).data.images.get(0));
    }

    /** The GIF decoder is native code, which the test runtime lacks: a decoded movie stands in. */
    @Implements(Movie.class)
    public static class DecodedMovie {
        @Implementation
        protected static Movie decodeByteArray(byte[] data, int offset, int length) {
            return data.length > 0 ? ReflectionHelpers.callConstructor(Movie.class, ReflectionHelpers.ClassParameter.from(long.class, 1L)) : null;
        }
    }

    @Test
    @Config(shadows = DecodedMovie.class)
    public void aGifOpensTheLiveWallpaperPreviewWhoseEngineDrawsFramesWhileVisible() throws Exception {
        open("live", "gif2", "gif");
        activity.findViewById(R.id.btnSetWallpaper).performClick();
        Intent preview = AppRun.started(activity);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        assertEquals(new ComponentName(activity, MaterialLiveWallpaperService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        WallpaperService.Engine engine = Robolectric.setupService(MaterialLiveWallpaperService.class).onCreateEngine();
        assertNotNull(engine);
        int[] frames = {0};
        engine.onCreate((SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SurfaceHolder.class}, (proxy, method, args) -> {
            if (method.getName().equals("unlockCanvasAndPost")) {
                frames[0]++;
            }
            return method.getName().equals("lockCanvas") ? new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) : null;
        }));
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(frames[0] >= 3);
        engine.onVisibilityChanged(false);
        int drawn = frames[0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(drawn, frames[0]);
    }
}
