/*
 * An HttpServiceMethod whose execute returns the HttpCall it is given without running it; the
 * arguments play no part.
 */
package unnamed;

/** A service method returning HttpCall: the caller enqueues the call itself. */
public final class CallMethod extends HttpServiceMethod {
    public CallMethod(RequestFactory requestFactory, okhttp3.Call.Factory callFactory, Mapper responseConverter) {
        super(requestFactory, callFactory, responseConverter);
    }

    @Override
    public Object execute(HttpCall call, Object[] args) {
        return call;
    }
}
