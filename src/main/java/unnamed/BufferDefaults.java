/*
 * Holds a single constant: an initial capacity of zero.
 */
package unnamed;

public abstract class BufferDefaults {
    public static final int INITIAL_CAPACITY = 0;
}
