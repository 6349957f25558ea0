package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Material's ShapeAppearanceModel under the name the button helper uses.
 */
public class ShapeModel extends ShapeAppearanceModel {
}
