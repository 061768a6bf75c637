/*
 * Holds one compile-time int constant, ZERO, which javac inlines at each use.
 */
package unnamed;

public abstract class IntConstants {
    public static final int ZERO = 0;
}
