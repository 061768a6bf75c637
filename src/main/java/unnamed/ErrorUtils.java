/*
 * Static check callers run on a caught throwable; it returns normally for an ordinary exception,
 * and VirtualMachineError covers out-of-memory and stack overflow errors.
 */
package unnamed;

/** Rethrows the throwables no caller should swallow: VM errors, ThreadDeath and linkage errors. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
