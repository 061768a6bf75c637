/*
 * Throws IllegalStateException when the condition is false, formatting the message only in that
 * case.
 */
package unnamed;

public abstract class Preconditions4 {
    public static void checkState(boolean z, String str, Object... objArr) {
        if (z) {
            return;
        }
        throw new IllegalStateException(String.format(str, objArr));
    }
}
