/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package unnamed;

public abstract class Defaults6 {
    public static final int DEFAULT_VALUE = 0;
}
