/*
 * Groupie item that binds a Photo's thumbnail and routes taps to a callback. bind casts the
 * container view itself to ImageView, so the root of item_photo_grid must be one. The item sets
 * itself as click listener on every bind, so a recycled view reports the photo it now shows.
 */
package items;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import kotlin.jvm.functions.Function1;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;

/**
 * One tile of the live-wallpaper grid: the photo's thumbnail, loaded with Glide. A tap hands the
 * photo to onPhotoClick.
 */
public final class PhotoItem extends Item implements View.OnClickListener {
    public final Photo photo;
    public final Function1 onPhotoClick;

    public PhotoItem(Photo photo, Function1 onPhotoClick) {
        this.photo = photo;
        this.onPhotoClick = onPhotoClick;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_photo_grid;
    }

    @Override
    public final void bind(GroupieViewHolder holder, int position) {
        ImageView image = (ImageView) ((com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) holder).getContainerView();
        // Glide ties the request to the view, so a new load replaces one still pending for a
        // recycled tile.
        Glide.with(image).load(photo.getThumbnail()).into(image);
        image.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The callback's return value is ignored.
        onPhotoClick.invoke(photo);
    }
}
