/*
 * Value key that combines a bitmap with a filter list, and two keys match only when both the
 * bitmap and the list compare equal.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BitmapCacheKey {
    public final Bitmap bitmap;
    public final List filters;

    public BitmapCacheKey(Bitmap bitmap, List filters) {
        this.bitmap = bitmap;
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapCacheKey)) {
            return false;
        }
        BitmapCacheKey that = (BitmapCacheKey) o;
        Bitmap otherBitmap = that.bitmap;
        if (!ObjectsUtil.objectEquals(this.bitmap, otherBitmap)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(filters, that.filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the bitmap hash plus the list hash, so it agrees with equals. Both
        // fields must be non-null here.
        int result = bitmap.hashCode() * 31;
        return filters.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BitmapFilterKey(bitmap=" + bitmap + ", filters=" + filters + ")";
    }
}
