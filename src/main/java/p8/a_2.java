/*
 * Saved state for a bottom sheet: it copies five values from a BottomSheetBehavior, writes them
 * after the superclass state, and reads them back from a Parcel. The parcel constructor reads in
 * exactly the order writeToParcel writes, n and o and then the three booleans. Changing one order
 * without the other shifts every value.
 */
package p8;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o4.b_2;

public final class a_2 extends b_2 {
    public static final Parcelable.Creator<a_2> CREATOR = new a9.b_2(6);
    public final int n;
    public final int o;
    public final boolean p;
    public final boolean q;
    public final boolean r;

    public a_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.n = parcel.readInt();
        this.o = parcel.readInt();
        // Booleans travel as the ints 1 or 0, and any stored value other than 1 reads back as
        // false.
        this.p = parcel.readInt() == 1;
        this.q = parcel.readInt() == 1;
        this.r = parcel.readInt() == 1;
    }

    public a_2(BottomSheetBehavior bottomSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        this.n = bottomSheetBehavior.L;
        this.o = bottomSheetBehavior.e;
        this.p = bottomSheetBehavior.b;
        this.q = bottomSheetBehavior.I;
        this.r = bottomSheetBehavior.J;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.n);
        parcel.writeInt(this.o);
        parcel.writeInt(this.p ? 1 : 0);
        parcel.writeInt(this.q ? 1 : 0);
        parcel.writeInt(this.r ? 1 : 0);
    }
}
