/*
 * Holds one constant, DEFAULT_FLAG, whose value is zero.
 */
package unnamed;

public abstract class Flags {
    public static final int DEFAULT_FLAG = 0;
}
