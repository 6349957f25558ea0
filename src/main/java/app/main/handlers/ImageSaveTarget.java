/*
 * Acts on the resource a Glide load delivers, according to kind. Kind 1 saves the image to shared
 * storage under a timestamped name, then schedules a follow-up runnable one second later on the
 * calling thread. Every other kind passes its File to processFile. processFile copies the File
 * into app-private storage on an RxJava io thread through ResourcePathCallable, then hands the
 * resulting path to a matching WallpaperActionHandler. Each subscription is added to
 * activity.disposables, so disposing that composite also disposes it.
 */
package app.main.handlers;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.io.FilesKt;

import repository.FunctionWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;

/**
 * Kind 1 receives a Bitmap, or a GIF's File, and saves it to shared storage. Every other kind
 * receives a File and hands it to processFile.
 */
public final class ImageSaveTarget extends CustomTarget {

    public final int kind;
    public final PhotoViewActivity activity;

    public ImageSaveTarget(PhotoViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        int i = kind;
        switch (i) {
            case 0:
            case 2:
            default:
                processFile((File) obj);
                return;
            case 1:
                // The pattern gives twelve digits, two each for year, month, day, hour, minute and
                // second, and US locale keeps them ASCII.
                String timeStamp = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date());
                String inFileName = activity.getString(R.string.app_name) + "-" + timeStamp;
                String fileName;
                String mimeType;
                Photo photo = activity.getViewModel().photo;
                // The extension and MIME type follow the path of the view model's photo, not the
                // type of obj. The match is case-sensitive, so a path ending in .GIF is named .jpg
                // with image/jpeg.
                if (StringsKt.endsWith(photo.getPath(), ".gif", false)) {
                    fileName = inFileName + ".gif";
                    mimeType = "image/gif";
                } else {
                    fileName = inFileName + ".jpg";
                    mimeType = "image/jpeg";
                }
                try {
                    // From API 29 on, the image becomes a MediaStore Downloads row under
                    // Download/<app name>, with no direct path into shared storage. Older versions
                    // write straight into the public Pictures directory.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        values.put("mime_type", mimeType);
                        values.put("relative_path", "Download/" + activity.getString(R.string.app_name));
                        Uri uri = activity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                        // A null Uri means no row was created. The IOException leaves through the
                        // catch below, and nothing is scheduled.
                        if (uri == null) {
                            throw new IOException("Failed to create new MediaStore record.");
                        }
                        // A null stream skips the write and flush; the stream closes even when they
                        // fail.
                        try (OutputStream oStream = activity.getContentResolver().openOutputStream(uri)) {
                            if (oStream != null) {
                                writeImage(obj, oStream);
                            }
                            if (oStream != null) {
                                oStream.flush();
                            }
                        }
                    } else {
                        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                        File image2 = new File(directory, fileName);
                        try (FileOutputStream fos = new FileOutputStream(image2)) {
                            writeImage(obj, fos);
                        }
                        String path = image2.getAbsolutePath();
                        // On these older versions the scan makes the new file visible to media
                        // apps; the MediaStore branch already has its row. The listener does
                        // nothing with the result.
                        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanCompletedListener());
                    }
                } catch (Throwable th) {
                    // Any failure, including the checked IOException, is rethrown unchanged and
                    // ends the method. The delayed runnable below is therefore posted only after a
                    // save completes.
                    throw throwUndeclaredThrowable(th);
                }
                // Looper.myLooper gives the looper of the current thread. If that thread has none,
                // the follow-up runnable is simply skipped.
                Looper mainLooper = Looper.myLooper();
                if (mainLooper != null) {
                    new Handler(mainLooper).postDelayed(new runners.DelayedRunnable(activity, 7), 1000L);
                    return;
                }
                return;
        }
    }

    /**
     * Each kind pairs a callable kind, which fixes the name of the copy, with a handler kind. Kind
     * 0 uses callable 0 and handler 0, kind 2 uses callable 1 and handler 2, and any other kind
     * uses callable 2 and handler 3.
     */
    public final void processFile(File resource) {
        int i = kind;
        switch (i) {
            case 0:
                CompositeDisposable compositeDisposable = activity.disposables;
                ResourcePathCallable callable = new ResourcePathCallable(resource, activity, 0);
                // There is no observeOn here, so both the copy and the onNext handler run on the
                // io scheduler thread.
                Observable subscribeOn = Observable.fromCallable(callable).subscribeOn(Schedulers.io());
                WallpaperActionHandler wallpaperActionHandler = new WallpaperActionHandler(activity, 0);
                FunctionWrapper onNext = new FunctionWrapper(wallpaperActionHandler, 11);
                ErrorHandler throwableHandler = ErrorHandler.illegalArgumentHandlerA;
                LambdaObserver consumerObserver = new LambdaObserver(onNext, new FunctionWrapper(throwableHandler, 12), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                subscribeOn.subscribe(consumerObserver);
                compositeDisposable.add(consumerObserver);
                return;
            case 2:
                CompositeDisposable compositeDisposable2 = activity.disposables;
                ResourcePathCallable callable2 = new ResourcePathCallable(resource, activity, 1);
                Observable subscribeOn2 = Observable.fromCallable(callable2).subscribeOn(Schedulers.io());
                WallpaperActionHandler wallpaperActionHandler2 = new WallpaperActionHandler(activity, 2);
                FunctionWrapper onNext2 = new FunctionWrapper(wallpaperActionHandler2, 13);
                ErrorHandler throwableHandler2 = ErrorHandler.illegalArgumentHandlerC;
                LambdaObserver consumerObserver2 = new LambdaObserver(onNext2, new FunctionWrapper(throwableHandler2, 14), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                subscribeOn2.subscribe(consumerObserver2);
                compositeDisposable2.add(consumerObserver2);
                return;
            default:
                CompositeDisposable compositeDisposable3 = activity.disposables;
                ResourcePathCallable callable3 = new ResourcePathCallable(resource, activity, 2);
                // Only this branch adds observeOn, so handler kind 3 runs on the main thread,
                // where it finds a Looper to post on. The position of subscribeOn does not change
                // where the callable runs.
                Observable subscribeOn3 = Observable.fromCallable(callable3).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                WallpaperActionHandler wallpaperActionHandler3 = new WallpaperActionHandler(activity, 3);
                FunctionWrapper onNext3 = new FunctionWrapper(wallpaperActionHandler3, 15);
                ErrorHandler throwableHandler3 = ErrorHandler.illegalArgumentHandlerD;
                LambdaObserver consumerObserver3 = new LambdaObserver(onNext3, new FunctionWrapper(throwableHandler3, 16), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                subscribeOn3.subscribe(consumerObserver3);
                compositeDisposable3.add(consumerObserver3);
                return;
        }
    }

    // A GIF's File keeps its own bytes, so it stays animated; a Bitmap is written as JPEG at quality
    // 100, the maximum.
    private static void writeImage(Object image, OutputStream out) throws IOException {
        if (image instanceof File) {
            out.write(FilesKt.readBytes((File) image));
        } else {
            ((Bitmap) image).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUndeclaredThrowable(Throwable th) throws T {
        throw (T) th;
    }
}
