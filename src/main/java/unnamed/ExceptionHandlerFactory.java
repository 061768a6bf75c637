/*
 * Each call returns a new NonHandlingExceptionHandler built with a null argument.
 */
package unnamed;

public abstract class ExceptionHandlerFactory {
    public static NonHandlingExceptionHandler create() {
        return new NonHandlingExceptionHandler(null);
    }
}
