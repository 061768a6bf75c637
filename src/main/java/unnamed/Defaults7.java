/*
 * Holds one shared constant giving a flag value of zero.
 */
package unnamed;

public abstract class Defaults7 {
    public static final int DEFAULT_FLAGS = 0;
}
