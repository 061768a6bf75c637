/*
 * Registers a nested chain of FieldMarker entries through ViewFactories when the class first
 * loads. Every encode call is rejected by throwing Errors.unsupportedError for the object.
 */
package unnamed;

public final class FieldMarkerProtoConfig implements ErrorHandler {
    public static final FieldMarkerProtoConfig INSTANCE = new FieldMarkerProtoConfig();

    static {
        Class<FieldMarker> cls = FieldMarker.class;
        // The innermost entry wraps Factory(1), and each outer level adds withIndex 2, then 3,
        // then 4.
        ViewFactories.register(ViewFactories.entry(cls, ViewFactories.withIndex(ViewFactories.entry(cls, ViewFactories.withIndex(ViewFactories.entry(cls, ViewFactories.withIndex(ViewFactories.entry(cls, new Factory(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupportedError(obj);
    }
}
