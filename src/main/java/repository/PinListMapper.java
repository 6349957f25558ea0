/*
 * Turns a remote pin list response into Photo objects, one per pin in response order, using the
 * album string and flag given at construction. Kinds 0 and 1 run identical mapping code; any other
 * kind treats its argument as a View and does nothing with it beyond a null check.
 */
package repository;

import android.view.View;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import id.quadanix.btswallpaper.data.remote.response.ListPhotoPinterestResponse;
import id.quadanix.btswallpaper.data.remote.response.Pin;
import id.quadanix.btswallpaper.domain.Photo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Kinds 0 and 1 map a pin response, other kinds pass a view's measured width on.
public final class PinListMapper extends Lambda implements Function1 {
    /**
     * Copied into every Photo's fromNotif flag.
     */
    public final boolean activated;
    public final int field;
    /**
     * For kinds 0 and 1 it must be a String; it becomes the album of every Photo, and any other
     * type throws ClassCastException in mapPins.
     */
    public final Object listener;

    public PinListMapper(Object listener, boolean activationState, int kind) {
        super(1);
        this.field = kind;
        this.listener = listener;
        this.activated = activationState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.field) {
            case 0:
                return mapPins((ListPhotoPinterestResponse) object);
            case 1:
                return mapPins((ListPhotoPinterestResponse) object);
            default: {
                // The unit result is returned.
                View view = (View) object;
                // A null view throws here.
                Intrinsics.checkNotNullParameter(view, "$receiver");
                return Unit.INSTANCE;
            }
        }
    }

    public final ArrayList mapPins(ListPhotoPinterestResponse response) {
        int kind = this.field;
        boolean activationState = this.activated;
        Object listener = this.listener;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(response, "it");
                Iterable<Pin> pinIterable = (Iterable) response.getData().getPins();
                // The album is passed as given, without the space-to-hyphen rewrite applied when
                // photos are saved.
                String tags = (String) listener;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pinIterable, 10));
                for (Pin pin : pinIterable) {
                    // The created time is read per pin from the current clock, at minute precision
                    // in the default time zone and locale, so pins of one response share a value
                    // unless a minute boundary passes mid-loop.
                    Date date = new Date();
                    String created = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    Intrinsics.checkNotNullExpressionValue(created, "simpleDateFormat.format(date)");
                    arrayList.add(pinToPhoto(created, pin, tags, activationState));
                }
                return arrayList;
            }
            default: {
                Intrinsics.checkNotNullParameter(response, "it");
                Iterable<Pin> pinIterable = (Iterable) response.getData().getPins();
                String tags = (String) listener;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pinIterable, 10));
                for (Pin pin : pinIterable) {
                    Date date = new Date();
                    String created = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                    Intrinsics.checkNotNullExpressionValue(created, "simpleDateFormat.format(date)");
                    arrayList.add(pinToPhoto(created, pin, tags, activationState));
                }
                return arrayList;
            }
        }
    }

    /**
     * The photo of a pin, in the album it was fetched for (tags).
     */
    public static Photo pinToPhoto(String created, Pin pin, String tags, boolean fromNotif) {
        // The pin id becomes the photo id, and the image and thumbnail URLs become the photo's
        // path and thumbnail.
        return new Photo(pin.getId(), tags, created, pin.getImageUrl(), pin.getThumbnailUrl(), fromNotif);
    }
}
