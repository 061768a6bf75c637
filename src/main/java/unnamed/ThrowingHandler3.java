/*
 * A singleton handler whose handle always throws the error built from its first argument.
 */
package unnamed;

public final class ThrowingHandler3 implements ErrorHandler
{
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        // Runs once, when the class is loaded.
        ViewFactories.register(
                ViewFactories.createRegistration(MarkerAnnotation.class, new Factory(1)));
    }

    @Override
    public final void handle(Object p1, Object p2) {
        throw Errors.createError(p1);
    }
}
