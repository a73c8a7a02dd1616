/*
 * Adds a pager position and a nested Parcelable to o4.b_2's saved state. writeToParcel writes the
 * superclass data, then position, then parcelState, and the parcel constructor must read them in
 * that same order. toString shows the identity hash in hex and the position.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends o4.b_2 {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new f4.f_2(new app.state.ParcelCreatorCallbacks(5));
    public int position;
    public Parcelable parcelState;

    @Override
    public final String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + this.position + "}";
    }

    @Override // o4.b_2, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.parcelState, flags);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.position = parcel.readInt();
        // When no loader is given, this class's own loader is used, so readParcelable always has
        // one for the nested state.
        this.parcelState = parcel.readParcelable(classLoader != null ? classLoader : getClass().getClassLoader());
    }

    public PagerSavedState(Parcelable parcelable) {
        // Built from a superstate, position stays 0 and parcelState stays null until a caller sets
        // them.
        super(parcelable);
    }
}
