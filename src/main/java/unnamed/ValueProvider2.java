/*
 * Single-method supplier returning one value typed only as Object.
 */
package unnamed;

public interface ValueProvider2 {

    Object getValue();
}
