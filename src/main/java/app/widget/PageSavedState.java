/*
 * Saves a view's state plus one int page. writeToParcel writes the superclass state first, then
 * page, and the parcel constructor reads them back in that order. CREATOR is built from a6.a_2
 * with 19.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PageSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<PageSavedState> CREATOR = new a6.a_2(19);
    public int page;

    public PageSavedState(Parcel parcel) {
        super(parcel);
        this.page = parcel.readInt();
    }

    @Override // android.view.View.BaseSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.page);
    }

    /**
     * Built from a superstate, page stays 0 until a caller sets it.
     */
    public PageSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
