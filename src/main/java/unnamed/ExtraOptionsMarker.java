/*
 * A marker interface that adds no members to FlowIterator.
 */
package unnamed;

public interface ExtraOptionsMarker extends FlowIterator {
}
