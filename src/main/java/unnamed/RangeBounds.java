package unnamed;

/**
 * Bounds of a comparable range, both ends inclusive.
 */
public interface RangeBounds {
    Comparable getEndInclusive();

    Comparable getStart();
}
