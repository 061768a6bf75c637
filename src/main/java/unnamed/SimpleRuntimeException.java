/*
 * Unchecked exception that takes a message and optionally a cause, and adds nothing else to
 * RuntimeException.
 */
package unnamed;

public final class SimpleRuntimeException extends RuntimeException {
    public SimpleRuntimeException(String str) {
        super(str);
    }

    public SimpleRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
