/*
 * Declares one callback that binds arbitrary data into a given ImageView.
 */
package app.imageloader;

import android.widget.ImageView;

public interface ImageBinder {
    void bindImage(ImageView imageView, Object data);
}
