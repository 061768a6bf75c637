/*
 * An immutable pair of horizontal and vertical counts that serves as a parcelable layout mode,
 * with value equality, hashing and a string form over both counts.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Grid2 implements LayoutMode {
    public static final Parcelable.Creator<Grid2> CREATOR;
    public final int horizontalCount;
    public final int verticalCount;

    static {
        // The shared creator comes from ParcelCreator built with 5. Since writeToParcel writes
        // horizontalCount before verticalCount, any reader must take the two ints in that order.
        CREATOR = new ParcelCreator(5);
    }

    public Grid2(int horizontalCount, int verticalCount) {
        this.horizontalCount = horizontalCount;
        this.verticalCount = verticalCount;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only two ints are written and no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Grid2)) {
            return false;
        } else {
            Grid2 that = (Grid2)other;
            if (this.horizontalCount != that.horizontalCount) {
                return false;
            } else if (this.verticalCount != that.verticalCount) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Worked example: a 2 by 3 grid hashes to 3 + 2 * 31 = 65. Swapping the counts gives 2 + 3
        // * 31 = 95, so transposed grids usually hash differently.
        return Integer.hashCode(this.verticalCount) + Integer.hashCode(this.horizontalCount) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Grid2(horizontalCount=");
        sb.append(this.horizontalCount);
        sb.append(", verticalCount=");
        return ComposeHelpers.appendWithSuffix(sb, ")", this.verticalCount);
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        // This write order is the parcel format. Changing it breaks reading of parcels written
        // earlier in the same process.
        destination.writeInt(this.horizontalCount);
        destination.writeInt(this.verticalCount);
    }
}
