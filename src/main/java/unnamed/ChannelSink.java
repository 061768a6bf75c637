/*
 * Sink contract: emit a value with a continuation, test whether a value is accepted, and close.
 */
package unnamed;

public interface ChannelSink extends TypedMarker, Dl {
    @Override
    Object emit(Object value, wc continuation);

    boolean accepts(Object value);

    void close();
}
