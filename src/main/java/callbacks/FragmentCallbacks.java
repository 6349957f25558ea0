package callbacks;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Loads an image path into a view with Glide, tied to the fragment's lifecycle. Kind 17 serves
 * PhotoFragment and kind 18 PhotoDetailFragment; both load the same way.
 */
public final class FragmentCallbacks implements app.imageloader.ImageBinder {
    public final Fragment fragment;

    public FragmentCallbacks(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override // app.imageloader.ImageBinder
    public final void bindImage(ImageView imageView, Object obj) {
        Glide.with(fragment).load((String) obj).into(imageView);
    }
}
