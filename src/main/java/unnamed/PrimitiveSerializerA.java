/*
 * Singleton ErrorHandler whose handle always throws Errors.errorFor(first argument). Class
 * initialisation resolves a MarkerAnnotation factory nested twice, with indexes 1 and 2.
 */
package unnamed;

public final class PrimitiveSerializerA implements ErrorHandler {
    public static final PrimitiveSerializerA INSTANCE = new PrimitiveSerializerA();

    static {
        Class<MarkerAnnotation> annotationClass = MarkerAnnotation.class;
        ViewFactories.resolve(ViewFactories.nest(annotationClass, ViewFactories.index(ViewFactories.nest(annotationClass, new Factory(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.errorFor(obj);
    }
}
