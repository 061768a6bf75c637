/*
 * Shares one ValueBox holding Boolean.TRUE, created at class initialization.
 */
package unnamed;

public abstract class FlagHolder {
    public static final ValueBox TRUE_FLAG;

    static {
        TRUE_FLAG = new ValueBox(Boolean.TRUE);
    }
}
