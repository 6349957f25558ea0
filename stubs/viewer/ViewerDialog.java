// Stand-in for StfalconImageViewer's viewer: owns the full-screen dialog that shows the first image.
package viewer;

import android.content.Context;

import dialogs.AppDialog;
import gallery.GalleryData;

public class ViewerDialog {
    public final AppDialog dialog;
    public boolean animate;

    public ViewerDialog(Context context, GalleryData data) {
        this.dialog = new AppDialog(context, data);
    }
}
