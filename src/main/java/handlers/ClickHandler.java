package handlers;

import android.view.View;

import id.quadanix.btswallpaper.presentation.main.live.LiveWallpaperActivity;

/**
 * Click listener of the live-wallpaper screen's back button (kind 7): it closes the screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((LiveWallpaperActivity) target).finish();
    }
}
