/*
 * Holds one shared int constant, zero, for callers that need a default.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int zero = 0;
}
