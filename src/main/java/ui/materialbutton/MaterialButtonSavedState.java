/*
 * Carries the button's checked flag with the parent view state through a Parcel, written as 1 or 0
 * after the super state and read back in the same order.
 */
package ui.materialbutton;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import androidx.customview.view.AbsSavedState;

public final class MaterialButtonSavedState extends AbsSavedState {
    public static final Parcelable.Creator<MaterialButtonSavedState> CREATOR = new IndexedCreator(10);
    public boolean checked;

    public MaterialButtonSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            MaterialButtonSavedState.class.getClassLoader();
        }
        // Only an int of exactly 1 restores as checked; any other value reads as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public MaterialButtonSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
