/*
 * Immutable value object for one image placed in a layout: bitmap, index, position rectangle,
 * scale, two rotations, flip flags and a filter list. equals, hashCode and toString cover all nine
 * fields in the same order, as a data class would.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.List;

public final class ImageSlot implements LayoutItem {
    public final Bitmap bitmap;
    public final int imageIndex;
    public final RectF position;
    public final float scale;
    public final float rotationZ;
    public final float rotationY;
    public final boolean flipHorizontally;
    public final boolean flipVertically;
    /**
     * Stored as Object, although the constructor takes a List and getFilters casts it back.
     */
    public final Object filters;

    public ImageSlot(Bitmap bitmap, int i, RectF rectF, float f, float f2, float f3, boolean z, boolean z2, List list) {
        this.bitmap = bitmap;
        this.imageIndex = i;
        this.position = rectF;
        this.scale = f;
        this.rotationZ = f2;
        this.rotationY = f3;
        this.flipHorizontally = z;
        this.flipVertically = z2;
        this.filters = list;
    }

    public final List getFilters() {
        return (List) this.filters;
    }

    public final boolean isFlipHorizontally() {
        return this.flipHorizontally;
    }

    public final boolean isFlipVertically() {
        return this.flipVertically;
    }

    public final RectF getPosition() {
        return this.position;
    }

    public final float getRotationZ() {
        return this.rotationZ;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ; this
     * matches Float.hashCode in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageSlot)) {
                return false;
            }
            ImageSlot imageSlot = (ImageSlot) obj;
            // Reference fields use objectEquals, so two null values count as equal.
            if (!ObjectsUtil.objectEquals(this.bitmap, imageSlot.bitmap) || this.imageIndex != imageSlot.imageIndex || !ObjectsUtil.objectEquals(this.position, imageSlot.position) || Float.compare(this.scale, imageSlot.scale) != 0 || Float.compare(this.rotationZ, imageSlot.rotationZ) != 0 || Float.compare(this.rotationY, imageSlot.rotationY) != 0 || this.flipHorizontally != imageSlot.flipHorizontally || this.flipVertically != imageSlot.flipVertically || !ObjectsUtil.objectEquals(this.filters, imageSlot.filters)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain starting from bitmap, then imageIndex, position, scale,
        // rotationZ, rotationY, flipHorizontally, flipVertically and filters, so equal slots
        // always hash equally.
        int result = ((Integer.hashCode(this.imageIndex) + this.bitmap.hashCode() * 31) * 31 + this.position.hashCode()) * 31;
        result = (Float.hashCode(this.scale) + result) * 31;
        result = (Float.hashCode(this.rotationZ) + result) * 31;
        result = (Float.hashCode(this.rotationY) + result) * 31;
        return this.filters.hashCode() + (Boolean.hashCode(this.flipVertically) + (Boolean.hashCode(this.flipHorizontally) + result) * 31) * 31;
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        int i = this.imageIndex;
        RectF rectF = this.position;
        float f = this.scale;
        float f2 = this.rotationZ;
        float f3 = this.rotationY;
        boolean z = this.flipHorizontally;
        boolean z2 = this.flipVertically;
        Object filters = this.filters;
        // Output takes the form "Image(bitmap=..., imageIndex=2, ..., filters=[...])", using
        // "Image" rather than the class name.
        StringBuilder sb = new StringBuilder("Image(bitmap=");
        sb.append(bitmap);
        sb.append(", imageIndex=");
        sb.append(i);
        sb.append(", position=");
        sb.append(rectF);
        sb.append(", scale=");
        sb.append(f);
        sb.append(", rotationZ=");
        sb.append(f2);
        sb.append(", rotationY=");
        sb.append(f3);
        sb.append(", flipHorizontally=");
        sb.append(z);
        sb.append(", flipVertically=");
        sb.append(z2);
        sb.append(", filters=");
        sb.append(filters);
        sb.append(")");
        return sb.toString();
    }
}
