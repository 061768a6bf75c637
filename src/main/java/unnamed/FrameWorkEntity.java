/*
 * Immutable value for one frame work: its images, collage layout, layer states, an optional filter
 * with its intensity, and a frame-filter flag. equals and hashCode cover all six fields, so
 * entities built from equal parts compare and hash alike. copy derives a changed entity from an
 * existing one.
 */
package unnamed;

import java.util.List;

public final class FrameWorkEntity {
    public final List images;
    public final CollageLayout frameDetail;
    public final List frameLayerStates;
    /**
     * May be null; hashCode counts a null filter as 0.
     */
    public final FilterDetail filterDetail;
    public final float filterIntensity;
    public final boolean isFrameFilter;

    public FrameWorkEntity(List list, CollageLayout frameDetail,
            List frameLayerStates, FilterDetail filterDetail,
            float filterIntensity, boolean isFrameFilter) {
        this.images = list;
        this.frameDetail = frameDetail;
        this.frameLayerStates = frameLayerStates;
        this.filterDetail = filterDetail;
        this.filterIntensity = filterIntensity;
        this.isFrameFilter = isFrameFilter;
    }

    public final FilterDetail getFilterDetail() {
        return this.filterDetail;
    }

    public final float getFilterIntensity() {
        return this.filterIntensity;
    }

    public final CollageLayout getFrameDetail() {
        return this.frameDetail;
    }

    public final List getFrameLayerStates() {
        return this.frameLayerStates;
    }

    public final List getImages() {
        return this.images;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: each step adds the next field's hash to the running
        // value and multiplies by 31. For example, image, layout and layer hashes of 1, 2 and 3
        // give ((1·31+2)·31+3)·31 before the filter term.
        int hash = this.images.hashCode() * 31;
        int hash2 = (this.frameDetail.hashCode() + hash) * 31;
        int hash3 = (this.frameLayerStates.hashCode() + hash2) * 31;
        FilterDetail filterDetail = this.filterDetail;
        int hash4 = (hash3 + (filterDetail == null ? 0 : filterDetail.hashCode())) * 31;
        int hash5 = (Float.hashCode(this.filterIntensity) + hash4) * 31;
        return Boolean.hashCode(this.isFrameFilter) + hash5;
    }

    @Override
    public final String toString() {
        return "FrameWorkEntity(images=" + this.images
                + ", frameDetail=" + this.frameDetail
                + ", frameLayerStates=" + this.frameLayerStates
                + ", filterDetail=" + this.filterDetail
                + ", filterIntensity=" + this.filterIntensity
                + ", isFrameFilter=" + this.isFrameFilter + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FrameWorkEntity)) {
            return false;
        }
        object = (FrameWorkEntity)object;
        if (!ObjectsUtil.objectEquals(this.images, ((FrameWorkEntity)object).images)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.frameDetail, ((FrameWorkEntity)object).frameDetail)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.frameLayerStates, ((FrameWorkEntity)object).frameLayerStates)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.filterDetail, ((FrameWorkEntity)object).filterDetail)) {
            return false;
        }
        // Float.compare instead of == keeps equals consistent with Float.hashCode: NaN equals NaN,
        // and 0.0 differs from -0.0.
        if (Float.compare(this.filterIntensity, ((FrameWorkEntity)object).filterIntensity) != 0) {
            return false;
        }
        return this.isFrameFilter == ((FrameWorkEntity)object).isFrameFilter;
    }

    // Each set bit in mask keeps the entity's current value instead of the passed one.
    public static FrameWorkEntity copy(FrameWorkEntity entity, List list,
            List list2, FilterDetail filterDetail, float f, int mask) {
        // Bit 2 is never read, because frameDetail and isFrameFilter always come from entity. For
        // example, mask 0x1C keeps the layers, filter and intensity and replaces only the images
        // with list.
        List list3 = (mask & 1) != 0 ? entity.images : list;
        CollageLayout collageLayout = entity.frameDetail;
        List list4 = (mask & 4) != 0 ? entity.frameLayerStates : list2;
        FilterDetail filterDetail2 = (mask & 8) != 0 ? entity.filterDetail : filterDetail;
        float f2 = (mask & 0x10) != 0 ? entity.filterIntensity : f;
        boolean bl = entity.isFrameFilter;
        return new FrameWorkEntity(
                list3, collageLayout, list4, filterDetail2, f2, bl);
    }
}
