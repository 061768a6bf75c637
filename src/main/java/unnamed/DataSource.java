/*
 * Marker type that extends FutureHolder and adds no members of its own.
 */
package unnamed;

public interface DataSource extends FutureHolder {

}
