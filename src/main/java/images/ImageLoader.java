package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image address into a view with Glide.
 */
public final class ImageLoader {
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
