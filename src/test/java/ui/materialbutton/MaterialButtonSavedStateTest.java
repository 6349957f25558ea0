/*
 * Wraps a Bundle as parent state, sets checked, writes the state into a Parcel and reads it back
 * through CREATOR to check that both survive.
 */
package ui.materialbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The button's saved state goes through a Parcel with its parent state and checked flag. */
@RunWith(RobolectricTestRunner.class)
public class MaterialButtonSavedStateTest {
    @Test
    public void savedStateRoundTripsThroughAParcel() {
        Bundle parent = new Bundle();
        parent.putString("text", "Install");
        MaterialButtonSavedState state = new MaterialButtonSavedState(parent);
        state.checked = true;

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds so that CREATOR reads from where writeToParcel started rather than from past its
        // end.
        parcel.setDataPosition(0);
        MaterialButtonSavedState read = MaterialButtonSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(read.checked);
        // The parent state is cast to Bundle to read back the value stored before writing.
        assertEquals("Install", ((Bundle) read.getSuperState()).getString("text"));
    }
}
