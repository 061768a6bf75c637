/*
 * Base for service methods that hold a request factory, an OkHttp call factory and a response
 * converter, and leave running a call with its arguments to subclasses.
 */
package unnamed;

public abstract class HttpServiceMethod extends ServiceMethod {
    public final okhttp3.Call.Factory callFactory;
    public final Mapper responseConverter;
    public final RequestFactory requestFactory;

    public HttpServiceMethod(RequestFactory requestFactory,
                             okhttp3.Call.Factory callFactory,
                             Mapper responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    /**
     * Each subclass decides how call and args become the returned result.
     */
    public abstract Object execute(HttpCall call, Object[] args);
}
