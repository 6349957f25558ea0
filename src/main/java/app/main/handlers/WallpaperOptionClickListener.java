/*
 * Click listener for the wallpaper target options in a MaterialDialog. Kinds 0, 1 and 2 pass
 * wallpaper types 1, 2 and 3 to setWallpaperWithParallax with the stored Uri, and any higher kind
 * also passes 3. The dialog is dismissed after that call returns.
 */
package app.main.handlers;

import com.afollestad.materialdialogs.MaterialDialog;
import android.net.Uri;
import android.view.View;

import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

public final class WallpaperOptionClickListener implements View.OnClickListener {

    public final int kind;
    public final PhotoViewActivity activity;
    public final Uri uri;
    public final MaterialDialog dialog;

    public WallpaperOptionClickListener(PhotoViewActivity activity, Uri uri, MaterialDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Uri uri = this.uri;
        MaterialDialog dialog = this.dialog;
        PhotoViewActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.setWallpaperWithParallax(1, uri);
                dialog.dismiss();
                return;
            case 1:
                activity.setWallpaperWithParallax(2, uri);
                dialog.dismiss();
                return;
            default:
                activity.setWallpaperWithParallax(3, uri);
                dialog.dismiss();
                return;
        }
    }
}
