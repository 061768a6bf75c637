/*
 * Abstract source of a single value, produced by subclasses in compute.
 */
package unnamed;

public abstract class ValueProvider {
    public abstract Object compute();
}
