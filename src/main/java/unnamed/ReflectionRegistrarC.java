/*
 * When the class loads, it registers a single MarkerAnnotation element holding Factory(1); handle
 * always throws the error built by Errors.createError from its error argument.
 */
package unnamed;

public final class ReflectionRegistrarC implements ErrorHandler {
    public static final ReflectionRegistrarC INSTANCE = new ReflectionRegistrarC();

    static {
        ViewFactories.register(ViewFactories.annotationElement(MarkerAnnotation.class, new Factory(1)));
    }

    public ReflectionRegistrarC() {
    }

    @Override // unnamed.ErrorHandler
    public final void handle(Object error, Object message) {
        throw Errors.createError(error);
    }
}
