/*
 * Error for operations with no implementation, using a default message or one from the caller.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String message) {
        super(message);
    }
}
