/*
 * Abstract holder of one int constant, VALUE, equal to zero.
 */
package unnamed;

public abstract class JobConstants {
    public static final int VALUE = 0;
}
