/*
 * Holds a single integer constant whose value is zero.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT = 0;
}
