/*
 * Holds one shared FormatSpec, built from 4 when the class initializes.
 */
package unnamed;

public abstract class Defaults3 extends FormatBase {
    public static final FormatSpec defaultSpec = new FormatSpec(4);
}
