// Stand-in for the state of Material's MaterialShapeDrawable that MaterialButtonHelper writes: its stroke.
package shape;

import android.content.res.ColorStateList;

public final class ShapedDrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
