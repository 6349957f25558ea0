package shape;

import com.google.android.material.shape.Shapeable;

/**
 * Material's Shapeable under the name the button helper uses.
 */
public interface ShapeAppearanceTarget extends Shapeable {
}
