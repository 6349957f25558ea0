package ui.materialbutton;

import shape.CornerSizeSpec;
import shape.FixedCornerSize;

public final class CornerTreatments {
    /**
     * Corner size of 0, which gives a square corner.
     */
    public static final FixedCornerSize ZERO_SIZE = new FixedCornerSize(0.0f);
    public final CornerSizeSpec topLeft;
    public final CornerSizeSpec topRight;
    public final CornerSizeSpec bottomLeft;
    public final CornerSizeSpec bottomRight;

    /**
     * Arguments come in topLeft, bottomLeft, topRight, bottomRight order, not the field order.
     * Callers must pass them in that order.
     */
    public CornerTreatments(CornerSizeSpec topLeft, CornerSizeSpec bottomLeft, CornerSizeSpec topRight, CornerSizeSpec bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
