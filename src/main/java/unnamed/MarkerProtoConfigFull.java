/*
 * Builds Marker maps through ViewFactories when the class loads and registers a chain numbered 12
 * to 14. encode always throws Errors.unsupportedError for its object.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class MarkerProtoConfigFull implements ErrorHandler {
    public static final MarkerProtoConfigFull INSTANCE = new MarkerProtoConfigFull();

    static {
        Class<Marker> cls = Marker.class;
        // Nests eleven Marker maps. The innermost holds ModelArgs(1), and each outer level adds
        // withIndexMap with the next number, up to 11.
        HashMap newMap = ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, new ModelArgs(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap(newMap));
        // The registered chain is built in the same nested way, starting from ModelArgs(12) and
        // adding indices 13 and 14.
        ViewFactories.register(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, ViewFactories.withIndexMap(ViewFactories.newMap(cls, new ModelArgs(12)), 13)), 14)));
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupportedError(obj);
    }
}
