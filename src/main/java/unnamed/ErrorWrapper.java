/*
 * Turns an ExceptionalResult into a Failure with the same cause; any other object, null included,
 * is returned unchanged.
 */
package unnamed;

public abstract class ErrorWrapper {
    public static final Object wrapError(Object obj) {
        if (obj instanceof ExceptionalResult) {
            Throwable cause = ((ExceptionalResult) obj).cause;
            return new Failure(cause);
        }
        return obj;
    }
}
