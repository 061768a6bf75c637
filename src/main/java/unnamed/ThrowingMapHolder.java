/*
 * Singleton error handler whose onInvalid always throws the error built from its first argument.
 * Class initialization builds a two-level Marker-keyed record, ModelArgs(1) nested at depth 2, and
 * hands it to ViewFactories.freeze.
 */
package unnamed;

public final class ThrowingMapHolder implements ErrorHandler {
    public static final ThrowingMapHolder INSTANCE = new ThrowingMapHolder();
    
    @Override
    public final void onInvalid(Object object, Object object2) {

        throw Errors.unexpected(object);
    }
    
    static {
        Class<?> class4 = Marker.class;
        ModelArgs modifyToThrow = new ModelArgs(1);
        DependencyRecord transFac = ViewFactories.nested(ViewFactories.entry(class4, modifyToThrow), 2);
        ViewFactories.freeze(ViewFactories.entry(Marker.class, transFac));
    }
}
