package shape;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;

/**
 * Material's AbsoluteCornerSize (a corner size in pixels whatever the bounds) under the name the
 * toggle-group corners use; it hands on to it.
 */
public final class FixedCornerSize implements CornerSizeSpec {
    private final AbsoluteCornerSize size;

    public FixedCornerSize(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.size.getCornerSize(bounds);
    }
}
