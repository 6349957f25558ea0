// Stand-in for StfalconImageViewer's builder data: the images to show and the loader that binds them.
package gallery;

import java.util.List;

import app.imageloader.ImageBinder;

public class GalleryData {
    public final List images;
    public final ImageBinder imageLoader;

    public GalleryData(List images, ImageBinder imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
