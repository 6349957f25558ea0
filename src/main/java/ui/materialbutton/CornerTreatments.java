/*
 * Holds four corner sizes for a shape, plus a shared zero-size constant for square corners.
 */
package ui.materialbutton;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.AbsoluteCornerSize;

public final class CornerTreatments {
    public static final AbsoluteCornerSize ZERO_SIZE = new AbsoluteCornerSize(0.0f);
    public final CornerSize topLeft;
    public final CornerSize topRight;
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;

    /**
     * Parameters run top-left, bottom-left, top-right, bottom-right, not in field order, so
     * callers pass the left pair first.
     */
    public CornerTreatments(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
