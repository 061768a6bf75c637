/*
 * Stateless ErrorHandler singleton. handle throws whatever Errors.toThrowable makes of the
 * exception and ignores the context. It differs from SingleThrowingBinding only in its static
 * initializer.
 */
package unnamed;

public final class ThrowingBinding implements ErrorHandler {
    public static final ThrowingBinding INSTANCE = new ThrowingBinding();

    @Override
    public final void handle(Object exception, Object context) {
        throw Errors.toThrowable(exception);
    }

    static {
        // Runs once at class load: seven nested MarkerAnnotation levels tagged 2 to 7 are built
        // and the result is discarded.
        TypeBuilder.build(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class, new Factory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
