/*
 * Value holder with final fields for a stitch work: orientation, image list, optional filter,
 * filter intensity and sticker list. copy builds a changed instance from a bit mask, and equals,
 * hashCode and toString all cover the five fields.
 */
package unnamed;

import java.util.List;

public final class StitchWorkEntity {
    public final StitchOrientation orientation;
    public final List images;
    public final FilterDetail filterDetail;
    public final float filterIntensity;
    public final List stickers;

    public StitchWorkEntity(StitchOrientation orientation, List images, FilterDetail filterDetail, float filterIntensity, List stickers) {
        this.orientation = orientation;
        this.images = images;
        this.filterDetail = filterDetail;
        this.filterIntensity = filterIntensity;
        this.stickers = stickers;
    }

    // Each set bit in mask keeps the source's value for that property.
    public static StitchWorkEntity copy(StitchWorkEntity src, StitchOrientation orientation, List images, FilterDetail filterDetail, float filterIntensity, List stickers, int mask) {
        // For example mask 29 (1+4+8+16) keeps every field but images, which comes from the
        // argument.
        if ((mask & 1) != 0) orientation = src.orientation;
        if ((mask & 2) != 0) images = src.images;
        if ((mask & 4) != 0) filterDetail = src.filterDetail;
        if ((mask & 8) != 0) filterIntensity = src.filterIntensity;
        if ((mask & 16) != 0) stickers = src.stickers;
        return new StitchWorkEntity(orientation, images, filterDetail, filterIntensity, stickers);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StitchWorkEntity)) return false;
        StitchWorkEntity that = (StitchWorkEntity) other;
        // Orientation is compared by reference; the other objects through
        // ObjectsUtil.objectEquals.
        if (this.orientation != that.orientation) return false;
        if (!ObjectsUtil.objectEquals(this.images, that.images)) return false;
        if (!ObjectsUtil.objectEquals(this.filterDetail, that.filterDetail)) return false;
        // Float.compare counts NaN equal to itself and 0.0 unequal to -0.0, matching
        // Float.hashCode.
        if (Float.compare(this.filterIntensity, that.filterIntensity) != 0) return false;
        return ObjectsUtil.objectEquals(this.stickers, that.stickers);
    }

    @Override
    public final int hashCode() {
        // orientation, images and stickers must be non-null here or NullPointerException is
        // thrown; a null filterDetail counts as 0.
        int h = this.orientation.hashCode();
        // Folds with 31: ((((orientation·31 + images)·31 + filter)·31 + intensity)·31 + stickers,
        // wrapping on int overflow.
        int result = h * 31;
        result = (this.images.hashCode() + result) * 31;
        FilterDetail fd = this.filterDetail;
        int fdH = fd == null ? 0 : fd.hashCode();
        result = (result + fdH) * 31;
        result = (Float.hashCode(this.filterIntensity) + result) * 31;
        return result + this.stickers.hashCode();
    }

    @Override
    public final String toString() {
        return "StitchWorkEntity(orientation=" + this.orientation + ", images=" + this.images + ", filterDetail=" + this.filterDetail + ", filterIntensity=" + this.filterIntensity + ", stickers=" + this.stickers + ')';
    }
}
