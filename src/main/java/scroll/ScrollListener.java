package scroll;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import id.quadanix.btswallpaper.presentation.main.live.LiveWallpaperActivity;

/**
 * Pages the live-wallpaper grid (kind 1): once one of the last five tiles is in view, the next page
 * of 20 photos is shown. The page only moves on when it holds photos, so photos loaded later are
 * shown by a later scroll.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager layoutManager;
    public final Object target;
    public int page;

    public ScrollListener(StaggeredGridLayoutManager layoutManager, Object target, int kind) {
        this.layoutManager = layoutManager;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int last = RecyclerView.NO_POSITION;
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        if (last < layoutManager.getItemCount() - 5) {
            return;
        }
        LiveWallpaperActivity activity = (LiveWallpaperActivity) target;
        ArrayList next = activity.getPhotoPage(page + 1);
        if (!next.isEmpty()) {
            page++;
            activity.showPhotos(next);
        }
    }
}
