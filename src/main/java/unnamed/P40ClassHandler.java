/*
 * ErrorHandler singleton whose handle always throws the error Errors.create builds from its first
 * argument; the second argument is ignored. Loading the class registers with ViewFactories three
 * nested ViewFactories.of descriptors for MarkerAnnotation: the innermost holds FieldTag(1), and
 * the outer two are tagged 2 and 3.
 */
package unnamed;

public final class P40ClassHandler implements ErrorHandler {
    public static final P40ClassHandler INSTANCE = new P40ClassHandler();

    static {
        Class<MarkerAnnotation> cls = MarkerAnnotation.class;
        Class<MarkerAnnotation> cls2 = MarkerAnnotation.class;
        ViewFactories.register(ViewFactories.of(MarkerAnnotation.class, ViewFactories.tagged(ViewFactories.of(cls2, ViewFactories.tagged(ViewFactories.of(cls, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object thread, Object exception) {
        throw Errors.create(thread);
    }
}
