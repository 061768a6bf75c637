/*
 * An immutable value for a frame template's layout, compared on all seven fields. equals and
 * hashCode include the layer list and the filter, so two layouts match only when those objects'
 * own equals agree. The constructor keeps the list reference as given, so changing that list later
 * changes this object's equality and hash. categoryId, fillCount and filter have no getter and are
 * read through the public fields.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Objects;

/**
 * A frame template as the frame editor lays it out (built by FrameZipLoader from the frame's
 * config.json): the frame and its category, the canvas size, how many photos it takes, its layers
 * in drawing order (image slots and stickers), whether pinch zoom moves all photos at once, and
 * the filter the template applies (null for none).
 */
public final class CollageLayout {
    public final long id;
    public final long categoryId;
    public final Size size;
    public final int fillCount;
    public final List layers;
    public final boolean pinchZoomEnabled;
    /**
     * Typed Object, so equality for it is whatever the filter's own equals provides.
     */
    public final Object filter;

    public CollageLayout(long id, long categoryId, Size size, int fillCount, List layers, boolean pinchZoomEnabled, Object filter) {
        this.id = id;
        this.categoryId = categoryId;
        this.size = size;
        this.fillCount = fillCount;
        this.layers = layers;
        this.pinchZoomEnabled = pinchZoomEnabled;
        this.filter = filter;
    }

    public final long getId() {
        return id;
    }

    public final Size getSize() {
        return size;
    }

    public final List getLayers() {
        return layers;
    }

    public final boolean getPinchZoomEnabled() {
        return pinchZoomEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollageLayout)) return false;
        CollageLayout o = (CollageLayout) other;
        return id == o.id && categoryId == o.categoryId && Objects.equals(size, o.size) && fillCount == o.fillCount
                && Objects.equals(layers, o.layers) && pinchZoomEnabled == o.pinchZoomEnabled && Objects.equals(filter, o.filter);
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields as equals, so equal layouts hash alike; Objects.hash boxes
        // each primitive.
        return Objects.hash(id, categoryId, size, fillCount, layers, pinchZoomEnabled, filter);
    }
}
