/*
 * Adapts an HTTP call for a suspend service method. A Kotlin suspend function receives its
 * continuation as the last argument, so execute takes it from there and passes the call to
 * HttpCallAwait.await.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend service method answering its body: the call is awaited on the caller's continuation. */
public final class SuspendBodyMethod extends HttpServiceMethod {
    public SuspendBodyMethod(RequestFactory requestFactory, okhttp3.Call.Factory callFactory, Mapper responseConverter) {
        super(requestFactory, callFactory, responseConverter);
    }

    @Override
    public Object execute(HttpCall call, Object[] args) {
        Continuation<Object> continuation = (Continuation<Object>) args[args.length - 1];
        return HttpCallAwait.await(call, continuation);
    }
}
