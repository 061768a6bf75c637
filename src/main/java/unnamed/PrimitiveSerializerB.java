/*
 * Singleton ErrorHandler whose handle always throws Errors.errorFor(first argument) and ignores
 * the second. Class initialisation resolves a MarkerAnnotation factory nested four times, with
 * indexes 1 to 4.
 */
package unnamed;

public final class PrimitiveSerializerB implements ErrorHandler {
    public static final PrimitiveSerializerB INSTANCE = new PrimitiveSerializerB();

    static {
        Class<MarkerAnnotation> annotationClass = MarkerAnnotation.class;
        ViewFactories.resolve(ViewFactories.nest(annotationClass, ViewFactories.index(ViewFactories.nest(annotationClass, ViewFactories.index(ViewFactories.nest(annotationClass, ViewFactories.index(ViewFactories.nest(annotationClass, new Factory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.errorFor(obj);
    }
}
