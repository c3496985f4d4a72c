/*
 * Parcelable base that keeps a parent state, using EMPTY_STATE as the marker for none. A null
 * parent read from a parcel becomes EMPTY_STATE. Passing EMPTY_STATE to the Parcelable constructor
 * stores null instead.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import app.listeners.n3_2;
import state.a_2;

public abstract class SavedState implements Parcelable {
    public static final a_2 EMPTY_STATE = new a_2();

    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

    public SavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public SavedState(Parcelable superState) {
        if (superState == null) {
            // A caller with no parent state passes EMPTY_STATE rather than null.
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public static final Creator<SavedState> CREATOR = new n3_2(3);
}
