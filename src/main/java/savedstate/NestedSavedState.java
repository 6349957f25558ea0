package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * androidx's AbsSavedState under the name the button's saved state uses; superState is its
 * getSuperState().
 */
public abstract class NestedSavedState extends AbsSavedState {
    public final Parcelable superState;

    protected NestedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.superState = getSuperState();
    }

    protected NestedSavedState(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }
}
