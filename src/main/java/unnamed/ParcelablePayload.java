package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes its four fields as numbered parcel entries 1 to 4 inside one enclosing header, and
 * CREATOR reads them back.
 */
public final class ParcelablePayload extends SafeParcelableBase {

    public Bundle extras;

    public Feature[] items;

    public int version;

    public ParcelableRecord icon;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int savePos = ParcelWriter.beginHeader(parcel, 20293);
        Bundle bundle = extras;
        // A null bundle writes no entry 1 at all, rather than an empty one.
        if (bundle != null) {
            int sizePos = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeBundle(bundle);
            ParcelWriter.finishHeader(parcel, sizePos);
        }
        ParcelWriter.writeTypedArray(parcel, 2, items, flags);
        // Field 3 is a fixed four-byte header followed by the int itself.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 4, this.icon, flags);
        ParcelWriter.finishHeader(parcel, savePos);
    }




    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelablePayloadCreator(13);
}
