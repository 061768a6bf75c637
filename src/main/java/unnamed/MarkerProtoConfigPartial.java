/*
 * Registers a nested chain of five Marker maps through ViewFactories when the class loads, and
 * encode always throws Errors.unsupportedError.
 */
package unnamed;

public final class MarkerProtoConfigPartial implements ErrorHandler {
    public static final MarkerProtoConfigPartial INSTANCE = new MarkerProtoConfigPartial();

    static {
        Class<Marker> cls = Marker.class;
        // The numbers run 1, 2, 4, 5, 6, with no 3 in this chain.
        ViewFactories.register(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, new ModelArgs(1)), 2)), 4)), 5)), 6)));
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupportedError(obj);
    }
}
