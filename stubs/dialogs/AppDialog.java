// Stand-in for StfalconImageViewer's full-screen dialog: one ImageView filled by the given ImageBinder.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import gallery.GalleryData;

/**
 * Binds only the first image, where StfalconImageViewer pages through every image.
 */
public class AppDialog extends Dialog {
    public final GalleryData data;
    public ImageView imageView;

    public AppDialog(Context context, GalleryData data) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        data.imageLoader.bindImage(imageView, data.images.get(0));
    }
}
