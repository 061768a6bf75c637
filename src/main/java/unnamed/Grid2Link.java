/*
 * Wraps one shape item as a deep link target, with equality and hashing taken from that item.
 */
package unnamed;

/** A link to a grid2 shape (shapeId and shapeUrl); Home opens the slice editor preset with it. */
public final class Grid2Link implements DeepLink {
    public final Grid2ShapeItem shape;

    public Grid2Link(Grid2ShapeItem shape) {
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        // Two links are equal when their shapes are equal, which matches hashCode, since it uses
        // only the shape's hash.
        return this == other || (other instanceof Grid2Link && ObjectsUtil.objectEquals(this.shape, ((Grid2Link) other).shape));
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }

    @Override
    public final String toString() {
        return "Grid2Link(shape=" + this.shape + ")";
    }
}
