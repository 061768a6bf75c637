/*
 * Subclass of BaseHolder that adds no members, so it behaves exactly like BaseHolder.
 */
package unnamed;

public final class NoOpHolder extends BaseHolder {

}
