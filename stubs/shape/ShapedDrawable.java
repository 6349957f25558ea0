// Stand-in for Material's MaterialShapeDrawable as MaterialButtonHelper uses it: fills the shape model's outline with its tint
// and strokes it with its state's stroke.
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.google.android.material.shape.Shapeable;

/**
 * Always stateful in this stub, unlike MaterialShapeDrawable, which reports stateful only when one
 * of its colour lists or its base drawable is.
 */
public class ShapedDrawable extends Drawable implements Shapeable {
    public final ShapedDrawableState state = new ShapedDrawableState();
    private ShapeAppearanceModel model;
    private ColorStateList tint;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ShapedDrawable(ShapeAppearanceModel model) {
        this.model = model;
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void attachContext(Context context) {
    }

    public void applyElevation(int elevation) {
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    /**
     * The tint mode is ignored here, unlike MaterialShapeDrawable, which applies the given mode to
     * its tint.
     */
    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.model = model;
        invalidateSelf();
    }

    @Override
    public ShapeAppearanceModel getShapeAppearanceModel() {
        return this.model;
    }

    @Override
    public void draw(Canvas canvas) {
        new ShapeAppearancePathProvider().calculatePath(this.model, 1f, new RectF(getBounds()), this.path);
        if (this.tint != null) {
            this.fillPaint.setColor(this.tint.getColorForState(getState(), this.tint.getDefaultColor()));
            canvas.drawPath(this.path, this.fillPaint);
        }
        if (this.state.strokeWidth > 0 && this.state.strokeColor != null) {
            this.strokePaint.setStrokeWidth(this.state.strokeWidth);
            this.strokePaint.setColor(this.state.strokeColor.getColorForState(getState(), this.state.strokeColor.getDefaultColor()));
            canvas.drawPath(this.path, this.strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
