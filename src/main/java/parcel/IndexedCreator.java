/*
 * Parcelable creator for MaterialButtonSavedState. The overload with a class loader passes that
 * loader on for nested state, and the plain one passes null.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import ui.materialbutton.MaterialButtonSavedState;

/**
 * Rebuilds a MaterialButtonSavedState from a Parcel, with the class loader when one is given.
 */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator<MaterialButtonSavedState> {

    /**
     * The kind argument is not stored and changes nothing.
     */
    public IndexedCreator(int kind) {
    }

    @Override
    public MaterialButtonSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new MaterialButtonSavedState(parcel, classLoader);
    }

    @Override
    public MaterialButtonSavedState createFromParcel(Parcel parcel) {
        return new MaterialButtonSavedState(parcel, null);
    }

    @Override
    public MaterialButtonSavedState[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcel expects.
        return new MaterialButtonSavedState[size];
    }
}
