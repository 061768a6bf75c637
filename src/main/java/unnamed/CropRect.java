/*
 * Parcelable holder for the four float edges of a rectangle; its CREATOR is a CropRectCreator
 * built with argument 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropRect implements Parcelable {
    public static final Parcelable.Creator<CropRect> CREATOR = new CropRectCreator(2);
    public float bottom;
    public float left;
    public float right;
    public float top;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The edges are written in left, top, right, bottom order, so any reader of this parcel
        // must read the four floats back in that same order.
        parcel.writeFloat(this.left);
        parcel.writeFloat(this.top);
        parcel.writeFloat(this.right);
        parcel.writeFloat(this.bottom);
    }
}
