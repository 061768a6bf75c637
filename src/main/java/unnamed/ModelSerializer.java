/*
 * Singleton ErrorHandler whose handle always throws Errors.errorFor(first argument). Class
 * initialisation resolves a Marker model nested twice, with indexes 1 and 2.
 */
package unnamed;

public final class ModelSerializer implements ErrorHandler {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    static {
        Class<Marker> markerClass = Marker.class;
        ViewFactories.resolve(ViewFactories.nestModel(markerClass, ViewFactories.indexModel(ViewFactories.nestModel(markerClass, new ModelArgs(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.errorFor(obj);
    }
}
