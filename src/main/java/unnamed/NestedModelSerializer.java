/*
 * Singleton ErrorHandler whose handle always throws Errors.errorFor(first argument) and ignores
 * the second. Class initialisation resolves a Marker model nested four times, with indexes 1 to 4.
 */
package unnamed;

public final class NestedModelSerializer implements ErrorHandler {
    public static final NestedModelSerializer INSTANCE = new NestedModelSerializer();

    static {
        Class<Marker> markerClass = Marker.class;
        ViewFactories.resolve(ViewFactories.nestModel(markerClass, ViewFactories.indexModel(ViewFactories.nestModel(markerClass, ViewFactories.indexModel(ViewFactories.nestModel(markerClass, ViewFactories.indexModel(ViewFactories.nestModel(markerClass, new ModelArgs(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.errorFor(obj);
    }
}
