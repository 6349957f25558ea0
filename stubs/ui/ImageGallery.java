// Stand-in for StfalconImageViewer's builder: holds the context, the data and the viewer dialog built from them.
package ui;

import android.content.Context;

import gallery.GalleryData;
import viewer.ViewerDialog;

public class ImageGallery {
    public final Context context;
    public final GalleryData data;
    public final ViewerDialog dialog;

    public ImageGallery(Context context, GalleryData data) {
        this.context = context;
        this.data = data;
        this.dialog = new ViewerDialog(context, data);
    }
}
