/*
 * A value holding a grid's column and row counts that can be written to and read from a Parcel;
 * equality and hashing compare both counts.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The grid the Grid2 editor sliced the photo into: [columns] x [rows] tiles (3x3 down to 2x1).
 */
public final class Grid implements SavedEffect {
    public final int columns;
    public final int rows;

    public Grid(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.columns);
        dest.writeInt(this.rows);
    }

    public static final Parcelable.Creator<Grid> CREATOR = new Parcelable.Creator<Grid>() {
        @Override
        public Grid createFromParcel(Parcel source) {
            // Java evaluates the two reads left to right, matching the write order, so columns and
            // rows are not swapped.
            return new Grid(source.readInt(), source.readInt());
        }

        @Override
        public Grid[] newArray(int size) {
            return new Grid[size];
        }
    };

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof Grid && ((Grid) other).columns == this.columns && ((Grid) other).rows == this.rows);
    }

    @Override
    public final int hashCode() {
        // Example: Grid(3, 2) hashes to 3*31+2 = 95 while Grid(2, 3) gives 65, so swapped grids
        // usually differ.
        return this.columns * 31 + this.rows;
    }

    @Override
    public final String toString() {
        return "Grid(columns=" + this.columns + ", rows=" + this.rows + ")";
    }
}
