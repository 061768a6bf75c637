/*
 * When the class loads, it registers with ViewFactories a chain of six MarkerAnnotation elements,
 * with Factory(1) innermost and tags 2 to 6 applied on the way out. As an error handler it always
 * throws the error that Errors.createError builds from its first argument, and it ignores the
 * message.
 */
package unnamed;

public final class ReflectionRegistrarB implements ErrorHandler {
    public static final ReflectionRegistrarB INSTANCE = new ReflectionRegistrarB();

    static {
        // The five local class references all name the same MarkerAnnotation class, so every level
        // of the chain belongs to that one type.
        Class<MarkerAnnotation> mysticObject = MarkerAnnotation.class;
        Class<MarkerAnnotation> mysticObject2 = MarkerAnnotation.class;
        Class<MarkerAnnotation> mysticObject3 = MarkerAnnotation.class;
        Class<MarkerAnnotation> mysticObject4 = MarkerAnnotation.class;
        Class<MarkerAnnotation> mysticObject5 = MarkerAnnotation.class;
        // Reading from the inside out: Factory(1) is wrapped in an element and tagged 2, that
        // result is wrapped and tagged 3, and so on up to tag 6, then it is wrapped once more
        // without a tag before registration.
        ViewFactories.register(ViewFactories.annotationElement(MarkerAnnotation.class,
                ViewFactories.annotationWithTag(ViewFactories.annotationElement(mysticObject5,
                ViewFactories.annotationWithTag(ViewFactories.annotationElement(mysticObject4,
                ViewFactories.annotationWithTag(ViewFactories.annotationElement(mysticObject3,
                ViewFactories.annotationWithTag(ViewFactories.annotationElement(mysticObject2,
                ViewFactories.annotationWithTag(ViewFactories.annotationElement(mysticObject, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    public ReflectionRegistrarB() {
    }

    @Override // unnamed.ErrorHandler
    public void handle(Object exception, Object message) {
        throw Errors.createError(exception);
    }
}
