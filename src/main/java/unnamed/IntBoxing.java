/*
 * Boxes an int with the Integer constructor, so each call gives a distinct object and equal values
 * are not equal by ==.
 */
package unnamed;

public abstract class IntBoxing {
    public static final Integer boxInt(int v) {
        return new Integer(v);
    }
}
