/*
 * Stateless ErrorHandler singleton. handle throws whatever Errors.toThrowable makes of the
 * exception and ignores the context.
 */
package unnamed;

public final class SingleThrowingBinding implements ErrorHandler {
    public static final SingleThrowingBinding INSTANCE = new SingleThrowingBinding();

    @Override
    public final void handle(Object exception, Object context) {
        throw Errors.toThrowable(exception);
    }

    static {
        // Runs once at class load: four nested MarkerAnnotation levels tagged 2 to 4 are built and
        // the result is discarded.
        TypeBuilder.build(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class,
                TypeBuilder.at(TypeBuilder.nest(MarkerAnnotation.class, new Factory(1)), 2)), 3)), 4)));
    }
}
