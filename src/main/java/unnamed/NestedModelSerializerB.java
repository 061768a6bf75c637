/*
 * Singleton ErrorHandler whose handle always throws Errors.errorFor(first argument). Class
 * initialisation resolves a Marker model nested three times, with indexes 1 to 3.
 */
package unnamed;

public final class NestedModelSerializerB implements ErrorHandler {
    public static final NestedModelSerializerB INSTANCE = new NestedModelSerializerB();

    static {
        Class<Marker> markerClass = Marker.class;
        ViewFactories.resolve(ViewFactories.nestModel(markerClass, ViewFactories.indexModel(ViewFactories.nestModel(markerClass, ViewFactories.indexModel(ViewFactories.nestModel(markerClass, new ModelArgs(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.errorFor(obj);
    }
}
