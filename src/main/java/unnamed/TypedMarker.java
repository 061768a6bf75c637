/*
 * Declares no members of its own; it only extends Collector2 under another name.
 */
package unnamed;

public interface TypedMarker extends Collector2 {
}
