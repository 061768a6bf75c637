/*
 * Throws NullPointerException with a fixed message when the provided value is null.
 */
package unnamed;

public abstract class ProvidesNullCheck {

    public static void checkNotNull(final Object arg) {
        if (arg == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
