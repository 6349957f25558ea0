/*
 * Reacts to a list of photos returned for a query. invoke posts the list as Success on
 * photosLiveData and then decides whether to request more. An empty list requests the query with 1
 * appended. A list below the target count, gif or photo depending on the query, goes to
 * queuePhotoDownload, which works out the album number and requests the same album or the next
 * one.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;



import config.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.domain.Photo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import state.Success;
import kotlin.jvm.functions.Function1;

public final class PhotoListHandler extends Lambda implements Function1 {
    public final String albumName;
    public final String query;
    public final PhotoViewModel viewModel;

    public PhotoListHandler(PhotoViewModel photoViewModel, String query, String albumName) {
        super(1);
        this.viewModel = photoViewModel;
        this.query = query;
        this.albumName = albumName;
    }

    public static final void queuePhotoDownload(List<Photo> list, PhotoViewModel photoViewModel, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The album number comes from the first photo only. If there is none, or its album is
        // null, the number stays 1.
        Photo photo = CollectionsKt.firstOrNull(list);
        String album = photo != null ? photo.getAlbum() : null;
        int albumNumber = 1;
        if (album != null) {
            StringBuilder sb = new StringBuilder();
            int length = album.length();
            for (int i3 = 0; i3 < length; i3++) {
                char charAt = album.charAt(i3);
                if (Character.isDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "filterTo(StringBuilder(), predicate).toString()");
            // Keeps only the digits, so an album of "sky-12" gives 12. An album with no digits
            // gives an empty string, and parseInt then throws NumberFormatException.
            albumNumber = Integer.parseInt(sb2);
        }
        Iterable<Photo> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Photo photo2 : iterable) {
            Photo photo3 = photo2;
            String albumToCompare = photo3.getAlbum();
            Pattern compile = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            // Builds the expected album name by turning spaces into hyphens, so query "blue sky"
            // with number 3 counts only photos whose album is "blue-sky3".
            String replaceAll = compile.matcher(str).replaceAll("-");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
            if (Intrinsics.areEqual(albumToCompare, replaceAll + albumNumber)) {
                arrayList.add(photo3);
            }
        }
        // Once the current album holds 45 photos, the next album number is requested.
        if (arrayList.size() >= 45) {
            StringBuilder builder = new StringBuilder(str);
            builder.append(albumNumber + 1);
            PhotoViewModel.requestPhotos(photoViewModel, builder.toString(), str2);
            return;
        }
        // The request keeps the spaces: "blue sky" asks for "blue sky3", or for "blue sky4" once
        // 45 photos match.
        PhotoViewModel.requestPhotos(photoViewModel, str + albumNumber, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        MutableLiveData photosLiveData = this.viewModel.photosLiveData;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Success is posted before any follow-up request, even for an empty list.
        photosLiveData.postValue(new Success(list));
        if (list.isEmpty()) {
            StringBuilder builder = new StringBuilder(this.query);
            // size() is 0 here, so this appends 1; for example "cats" becomes "cats1". The
            // original query is used, not the lowercased one.
            builder.append(list.size() + 1);
            PhotoViewModel.requestPhotos(this.viewModel, builder.toString(), this.albumName);
        } else {
            String lowerCase = this.query.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            // Matches "gif" anywhere after lowercasing, so "Funny GIF" is compared with
            // targetGifCount.
            if (StringsKt.contains(lowerCase, "gif", false)) {
                if (list.size() < AppSettings.targetGifCount) {
                    queuePhotoDownload(list, this.viewModel, lowerCase, this.albumName);
                }
            } else if (list.size() < AppSettings.targetPhotoCount) {
                queuePhotoDownload(list, this.viewModel, lowerCase, this.albumName);
            }
        }
        return Unit.INSTANCE;
    }
}
