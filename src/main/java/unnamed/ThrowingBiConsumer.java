/*
 * ErrorHandler whose accept always throws the exception that Errors.fromValue builds from the
 * value. The error argument is not used.
 */
package unnamed;

public final class ThrowingBiConsumer implements ErrorHandler {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    @Override
    public final void accept(Object value, Object error) {
        throw Errors.fromValue(value);
    }

    static {
        // When the class loads, an entry for Marker with ModelArgs(1) is registered through
        // ViewFactories.
        Class markerClass = Marker.class;
        ModelArgs args = new ModelArgs(1);
        ViewFactories.register(ViewFactories.entryFor(markerClass, args));
    }
}
