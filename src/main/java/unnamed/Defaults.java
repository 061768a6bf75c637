/*
 * Declares DEFAULT_FLAGS, a shared constant fixed at zero.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_FLAGS = 0;
}
