/*
 * Builds and maintains the background of a MaterialButton from settings kept in its fields.
 * createBackground stacks a transparent surface shape under a tinted, stroked background shape,
 * insets them, wraps the result in a RippleDrawable with a white mask and installs it on the
 * button; the other methods then reach those layers through getMaterialShape and
 * getBackgroundDrawable to update shape and stroke without rebuilding. Shape, stroke, tint and
 * inset fields must be set before createBackground, since it reads them only at that moment.
 */
package ui.materialbutton;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.button.MaterialButton;

import id.quadanix.btswallpaper.R;

import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.ShapeAppearanceModel;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * Shared by the three ShapedDrawables built in createBackground; updateShapeAppearance
     * replaces it and pushes it to the live layers.
     */
    public ShapeAppearanceModel shapeAppearance;
    /**
     * All four insets go to the InsetDrawable; top and bottom are also mirrored in the button's
     * padding by updateInsets.
     */
    public int insetBottom;
    public int insetTop;
    public int insetRight;
    public int insetLeft;
    public boolean paddingLocked = false;
    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public int elevation;
    public RippleDrawable rippleDrawable;
    public ShapedDrawable rippleMask;
    public boolean useSurfaceColor = false;
    /**
     * When true, updateInsets still shifts the padding but keeps the current drawable with its old
     * insets.
     */
    public boolean skipBackgroundUpdate = false;
    public boolean rippleEnabled;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeModel;
    }

    public final Shapeable getBackgroundDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        // With the layers built by createBackground the ripple holds two, the inset content at 0
        // and the mask at 1, so this returns the mask; a third layer, if present, is preferred.
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    // true returns the surface layer, false the background layer
    public final ShapedDrawable getMaterialShape(boolean forInner) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // Assumes ripple layer 0 is the InsetDrawable around the two-shape LayerDrawable from
            // createBackground; any other layout throws ClassCastException.
            return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(forInner ? 0 : 1);
        }
        return null;
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeModel) {
        this.shapeAppearance = shapeModel;
        // Each getter gives null until createBackground runs; then only the field is stored and
        // the next createBackground uses it.
        if (this.getMaterialShape(false) != null) {
            this.getMaterialShape(false).setShapeAppearanceModel(shapeModel);
        }
        if (this.getMaterialShape(true) != null) {
            this.getMaterialShape(true).setShapeAppearanceModel(shapeModel);
        }
        // With the layout built here this reaches the ripple mask, so the ripple area follows the
        // new shape too.
        if (this.getBackgroundDrawable() != null) {
            this.getBackgroundDrawable().setShapeAppearanceModel(shapeModel);
        }
    }

    public final void updateInsets(int insetTop, int insetBottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();

        // Old insets are kept so padding shifts by the difference only: top padding 20 with the
        // inset going from 6 to 10 becomes 24.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        // Stored before createBackground, which reads these fields for the InsetDrawable.
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!skipBackgroundUpdate) {
            this.createBackground();
        }
        this.button.setPaddingRelative(
                paddingStart,
                paddingTop + insetTop - oldInsetTop,
                paddingEnd,
                paddingBottom + insetBottom - oldInsetBottom
        );
    }

    public final void createBackground() {
        ShapedDrawable background = new ShapedDrawable(this.shapeAppearance);
        background.attachContext(this.button.getContext());
        background.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            background.setTintMode(mode);
        }
        float backgroundStrokeWidth = this.strokeWidth;
        ColorStateList backgroundStrokeColor = this.strokeColor;
        background.state.strokeWidth = backgroundStrokeWidth;
        background.invalidateSelf();
        ShapedDrawableState backgroundState = background.state;
        // Compared by reference; only on a change is onStateChange called with the drawable's
        // current state.
        if (backgroundState.strokeColor != backgroundStrokeColor) {
            backgroundState.strokeColor = backgroundStrokeColor;
            background.onStateChange(background.getState());
        }
        ShapedDrawable surface = new ShapedDrawable(this.shapeAppearance);
        // Tint 0 leaves the surface fill transparent; it adds only a stroke, in colorSurface when
        // useSurfaceColor is set and transparent otherwise.
        surface.setTint(0);
        float surfaceStrokeWidth = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
        surface.state.strokeWidth = surfaceStrokeWidth;
        surface.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        ShapedDrawableState surfaceState = surface.state;
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surface.onStateChange(surface.getState());
        }
        this.rippleMask = new ShapedDrawable(this.shapeAppearance);
        // Tint -1 is opaque white, so the mask covers the whole shape and the ripple is clipped to
        // it.
        this.rippleMask.setTint(-1);
        // Content and mask are laid out exactly as getMaterialShape and getBackgroundDrawable
        // expect to find them.
        this.rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surface, background}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        this.button.setBackground(this.rippleDrawable);
        ShapedDrawable materialShape = this.getMaterialShape(false);
        if (materialShape != null) {
            // Elevation goes to the background layer only, not the surface.
            materialShape.applyElevation(this.elevation);
        }
    }

    /**
     * Reapplies stroke width and stroke colors to the existing layers without rebuilding; the
     * surface is updated only if the background layer exists, and nothing happens before
     * createBackground.
     */
    public final void updateBackgroundColors() {
        ShapedDrawable backgroundShape = this.getMaterialShape(false);
        ShapedDrawable surfaceShape = this.getMaterialShape(true);
        int color = 0;
        if (backgroundShape != null) {
            float backgroundStrokeWidth = this.strokeWidth;
            ColorStateList backgroundStrokeColor = this.strokeColor;
            backgroundShape.state.strokeWidth = backgroundStrokeWidth;
            backgroundShape.invalidateSelf();
            ShapedDrawableState backgroundState = backgroundShape.state;
            if (backgroundState.strokeColor != backgroundStrokeColor) {
                backgroundState.strokeColor = backgroundStrokeColor;
                backgroundShape.onStateChange(backgroundShape.getState());
            }
            if (surfaceShape != null) {
                float surfaceStrokeWidth = this.strokeWidth;
                if (this.useSurfaceColor) {
                    color = MaterialColors.getColor(this.button, R.attr.colorSurface);
                }
                surfaceShape.state.strokeWidth = surfaceStrokeWidth;
                surfaceShape.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(color);
                ShapedDrawableState surfaceState = surfaceShape.state;
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    surfaceShape.onStateChange(surfaceShape.getState());
                }
            }
        }
    }
}
