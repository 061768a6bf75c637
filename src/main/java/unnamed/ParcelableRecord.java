/*
 * A Parcelable record whose writeToParcel lays out each field behind a numbered ParcelWriter
 * header, all inside an outer header opened first and closed last; reading back goes through the
 * CREATOR instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ParcelableRecord extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator(14);
    public final SourceInfo source;
    public final boolean visible;
    public final boolean locked;
    public final int[] ids;
    public final int limit;
    public final int[] tags;

    public ParcelableRecord(SourceInfo source, boolean visible, boolean locked, int[] ids, int limit, int[] tags) {
        this.source = source;
        this.visible = visible;
        this.locked = locked;
        this.ids = ids;
        this.limit = limit;
        this.tags = tags;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int unsignedParcel = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.source, flags);
        // Fixed-size fields get a header with size 4 followed by one int; booleans are written as
        // 1 or 0.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.locked ? 1 : 0);
        int[] ids = this.ids;
        // A null array writes nothing at all, so field 4 (and field 6 below) is simply absent from
        // the parcel rather than holding a null marker.
        if (ids != null) {
            int idsHeader = ParcelWriter.beginHeader(dest, 4);
            dest.writeIntArray(ids);
            ParcelWriter.endHeader(dest, idsHeader);
        }

        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.limit);
        int[] tags = this.tags;
        if (tags != null) {
            int tagsHeader = ParcelWriter.beginHeader(dest, 6);
            dest.writeIntArray(tags);
            ParcelWriter.endHeader(dest, tagsHeader);
        }

        ParcelWriter.endHeader(dest, unsignedParcel);
    }
}
