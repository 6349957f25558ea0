package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps 4dp of space on every side of each tile of the grid.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(Context context) {
        this.spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
