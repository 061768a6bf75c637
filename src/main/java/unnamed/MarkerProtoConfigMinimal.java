/*
 * Registers a two-level Marker chain, numbered 1 and 2, when the class loads. encode always throws
 * Errors.unsupportedError.
 */
package unnamed;

public final class MarkerProtoConfigMinimal implements ErrorHandler {
    public static final MarkerProtoConfigMinimal INSTANCE = new MarkerProtoConfigMinimal();

    static {
        Class<Marker> cls = Marker.class;
        ViewFactories.register(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, new ModelArgs(1)), 2)));
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupportedError(obj);
    }
}
