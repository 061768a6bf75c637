/*
 * Throws an IllegalArgumentException without a message when the condition is false.
 */
package unnamed;

public abstract class Preconditions7 {
    public static void checkArgument(boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }
}
