/*
 * Marker interface that adds no members to FlowIterator.
 */
package unnamed;

public interface ConfigurationMarker extends FlowIterator {
}
