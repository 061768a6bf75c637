/*
 * Registers a nested chain of three Marker maps, numbered 1, 2 and 3, through ViewFactories when
 * the class loads. encode always throws Errors.unsupportedError.
 */
package unnamed;

public final class MarkerProtoConfig implements ErrorHandler {
    public static final MarkerProtoConfig INSTANCE = new MarkerProtoConfig();

    static {
        Class<Marker> cls = Marker.class;
        ViewFactories.register(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, new ModelArgs(1)), 2)), 3)));
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupportedError(obj);
    }
}
