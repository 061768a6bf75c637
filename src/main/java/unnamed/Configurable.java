/*
 * Interface extending Delegate with no members of its own.
 */
package unnamed;

public interface Configurable extends Delegate {

}
