package shape;

import com.google.android.material.shape.CornerSize;

/**
 * Material's CornerSize under the name the toggle-group corners use.
 */
public interface CornerSizeSpec extends CornerSize {
}
