/*
 * Pairs a shape id with its bitmap and compares entries by both fields. The hash is 31 times the
 * id's hash plus the bitmap's hash, and the text uses the label Grid2ShapeDetailEntity.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ShapeBitmapEntry {
    public final long shapeId;
    public final Bitmap bitmap;

    public ShapeBitmapEntry(long shapeId, Bitmap bitmap) {
        this.shapeId = shapeId;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeBitmapEntry)) {
            return false;
        }
        ShapeBitmapEntry that = (ShapeBitmapEntry) other;
        // The cheap id check runs first, so bitmaps are compared only when the ids match.
        if (this.shapeId != that.shapeId) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.bitmap, that.bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode() + (Long.hashCode(this.shapeId) * 31);
    }

    @Override
    public final String toString() {
        return "Grid2ShapeDetailEntity(id=" + this.shapeId + ", bitmap=" + this.bitmap + ")";
    }
}
