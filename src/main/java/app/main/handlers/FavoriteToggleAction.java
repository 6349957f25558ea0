/*
 * Applies a favourite toggle to the photo screen: kind 0 clears the mark, and every other kind
 * sets it. Each run writes activity.isInitialized, the same flag that PhotoViewCallbacks sets from
 * the stored favourites. It then swaps the btnFav icon to match and shows a short Snackbar
 * anchored on the view pager. invoke ignores its kind and delegates to applyFavorite, so the
 * instance can be passed around as a no-argument Kotlin function returning Unit.
 */
package app.main.handlers;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.snackbar.Snackbar;

public final class FavoriteToggleAction extends Lambda implements Function0 {

    public final int kind;
    public final PhotoViewActivity activity;

    public FavoriteToggleAction(PhotoViewActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                applyFavorite();
                return unit;
            default:
                applyFavorite();
                return unit;
        }
    }

    public final void applyFavorite() {
        int i = kind;
        switch (i) {
            case 0:
                // Kind 0 means not a favourite: the outline heart icon and the delete message.
                activity.isInitialized = false;
                ((AppCompatImageView) activity.getCachedView(R.id.btnFav)).setImageResource(R.drawable.ic_favorite_border);
                Snackbar.make((ViewPager2) activity.getCachedView(R.id.viewPager), activity.getString(R.string.delete_favorite_message), Snackbar.LENGTH_SHORT).show();
                return;
            default:
                activity.isInitialized = true;
                ((AppCompatImageView) activity.getCachedView(R.id.btnFav)).setImageResource(R.drawable.ic_favorite);
                Snackbar.make((ViewPager2) activity.getCachedView(R.id.viewPager), activity.getString(R.string.save_favorite_message), Snackbar.LENGTH_SHORT).show();
                return;
        }
    }
}
