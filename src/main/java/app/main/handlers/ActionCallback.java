/*
 * One Kotlin one-argument function whose branch is picked by kind, with first and second holding
 * what that branch needs. Kind 0 opens a product link from a dialog. Kind 1 handles a Play update
 * check for the splash screen. Other kinds take a photo list, work out its album number and have a
 * view model (kind 2) or the update service load that album or the next one.
 */
package app.main.handlers;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import app.ads.PhotoViewModel;


import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.domain.Product;
import id.quadanix.btswallpaper.presentation.main.ShoppingActivity;
import id.quadanix.btswallpaper.presentation.main.SplashActivity;
import id.quadanix.btswallpaper.service.UpdateDataService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import repository.PhotoRepositoryImpl;

public final class ActionCallback extends Lambda implements Function1 {
    /**
     * Per kind: Product (0), AppUpdateManager (1), PhotoViewModel (2) or UpdateDataService
     * (others), cast on use, so a wrong type throws ClassCastException.
     */
    public final Object first;
    /**
     * Per kind: ShoppingActivity (0), SplashActivity (1), or the album tag String (2 and others).
     */
    public final Object second;
    public final int kind;

    public ActionCallback(int kind, Object first, Object second) {
        // Arity 1 matches Function1, whose single argument is the dialog, the update info or the
        // photo list.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((MaterialDialog) o, "it");
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(((Product) first).getUrl()));
                    ShoppingActivity activity = (ShoppingActivity) second;
                    // resolveActivity returns null when no installed app handles the URL, so a
                    // toast replaces the ActivityNotFoundException startActivity would throw.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "Sorry, no one app can open this link.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
                    // 2 is the Play Core value for an available update; the flow then starts as an
                    // immediate update (type 1) without deleting asset packs and reports back
                    // under the activity's request code.
                    if (appUpdateInfo.updateAvailability() == 2) {
                        AppUpdateManager appUpdateManager = (AppUpdateManager) first;
                        SplashActivity activity1 = (SplashActivity) second;
                        int requestCode = activity1.updateRequestCode;
                        appUpdateManager.getClass();
                        AppUpdateOptions appUpdateOptions = AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(false).build();
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity1, appUpdateOptions, requestCode);
                    } else {
                        int defRequestCode = SplashActivity.NONE;
                        ((SplashActivity) second).checkForUpdate();
                    }
                    break;
                case 2:
                    processAlbumPhotos((List<Photo>) o);
                    break;
                default:
                    processAlbumPhotos((List<Photo>) o);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // invoke cannot declare the IOException of processAlbumPhotos, so every throwable is
            // rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Reads the album number from the photos and moves on to the next album once this one reaches its size limit
    public final void processAlbumPhotos(List<Photo> it) throws IOException {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Only the first photo sets the album number; an empty list or a photo without an album
        // falls back to 1.
        Photo firstPhoto = CollectionsKt.firstOrNull(it);
        String album;
        int s;
        if (firstPhoto != null && (album = firstPhoto.getAlbum()) != null) {
            // All digits are kept in order, so "tag12" gives 12 and "a1b2" also gives 12.
            StringBuilder digits = new StringBuilder();
            int length = album.length();
            for (int i = 0; i < length; i++) {
                char charAt = album.charAt(i);
                if (Character.isDigit(charAt)) {
                    digits.append(charAt);
                }
            }
            String number = digits.toString();
            Intrinsics.checkNotNullExpressionValue(number, "filterTo(StringBuilder(), predicate).toString()");
            s = Integer.parseInt(number);
        } else {
            s = 1;
        }
        Iterable<Photo> photos = (Iterable<Photo>) it;
        String tag = (String) second;
        ArrayList<Photo> matching = new ArrayList<>();
        for (Object element : photos) {
            Photo photo = (Photo) element;
            // Spaces in the tag become hyphens for matching, so tag "my tag" with s = 3 counts
            // only albums exactly "my-tag3".
            Pattern pattern = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            Intrinsics.checkNotNullParameter(tag, "input");
            String replacement = pattern.matcher(tag).replaceAll("-");
            Intrinsics.checkNotNullExpressionValue(replacement, "nativePattern.matcher(in…).replaceAll(replacement)");
            if (Intrinsics.areEqual(photo.getAlbum(), replacement + s))
                matching.add(photo);
        }
        switch (kind) {
            case 2:
                // A full album moves on to s + 1, a partial one reloads s, and no match loads
                // nothing; the requested name keeps the spaces, e.g. "my tag4".
                if (matching.size() == PhotoRepositoryImpl.PINS_PER_ALBUM) {
                    PhotoViewModel.loadAlbum((PhotoViewModel) first,
                            new StringBuilder(tag).append(s + 1).toString());
                } else if (!matching.isEmpty()) {
                    PhotoViewModel.loadAlbum((PhotoViewModel) first,
                            tag + s);
                }
                break;
            default:
                // Same choice with a fixed threshold: 48 or more matches fetch album s + 1.
                if (matching.size() >= 48) {
                    UpdateDataService.fetchAlbum((UpdateDataService) first,
                            new StringBuilder(tag).append(s + 1).toString());
                } else if (!matching.isEmpty()) {
                    UpdateDataService.fetchAlbum((UpdateDataService) first,
                            tag + s);
                }
                break;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; the method never
        // returns, and its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
