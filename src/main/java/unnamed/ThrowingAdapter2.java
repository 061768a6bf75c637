/*
 * Singleton ErrorHandler whose handle throws whatever Errors.boom builds from its first argument.
 * Loading the class registers an adapter of two typed layers around Factory(1), placed at position
 * 2.
 */
package unnamed;

public final class ThrowingAdapter2
implements ErrorHandler {
    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    static {
        ViewFactories.registerAdapter(ViewFactories.typedAdapter(MarkerAnnotation.class, ViewFactories.adapterAt(ViewFactories.typedAdapter(MarkerAnnotation.class, new Factory(1)), 2)));
    }

    @Override
    public final void handle(Object object, Object object2) {
        throw Errors.boom(object);
    }
}
