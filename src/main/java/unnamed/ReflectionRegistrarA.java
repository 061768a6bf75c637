/*
 * When the class loads, it registers with ViewFactories a chain of three Marker elements, with
 * ModelArgs(1) innermost and tags 2 and 3 applied on the way out. As an error handler it always
 * throws the error built from its first argument.
 */
package unnamed;

public final class ReflectionRegistrarA implements ErrorHandler {
    public static final ReflectionRegistrarA INSTANCE = new ReflectionRegistrarA();

    static {
        Class<Marker> mysticObject = Marker.class;
        Class<Marker> mysticObject2 = Marker.class;
        ViewFactories.register(ViewFactories.element(Marker.class, ViewFactories.withTag(ViewFactories.element(mysticObject2, ViewFactories.withTag(ViewFactories.element(mysticObject, new ModelArgs(1)), 2)), 3)));
    }

    public ReflectionRegistrarA() {
    }

    @Override // unnamed.ErrorHandler
    public void handle(Object exception, Object message) {
        // The message argument is ignored.
        throw Errors.createError(exception);
    }
}
