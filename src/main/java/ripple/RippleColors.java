package ripple;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/**
 * Material's ripple colour clean-up (RippleUtils.sanitizeRippleDrawableColor).
 */
public final class RippleColors {
    private RippleColors() {
    }

    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
