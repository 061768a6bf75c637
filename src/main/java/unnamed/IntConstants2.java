/*
 * Holds a single constant: an initial size of zero.
 */
package unnamed;

public abstract class IntConstants2 {
    public static final int INITIAL_SIZE = 0;
}
