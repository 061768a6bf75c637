/*
 * Adapts an HTTP call for a suspend service method. The continuation comes from the last argument,
 * as with every Kotlin suspend function, and the call goes to HttpCallAwait.awaitResponse.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend service method answering HttpResult: the whole result, whatever its status. */
public final class SuspendResponseMethod extends HttpServiceMethod {
    public SuspendResponseMethod(RequestFactory requestFactory, okhttp3.Call.Factory callFactory, Mapper responseConverter) {
        super(requestFactory, callFactory, responseConverter);
    }

    @Override
    public Object execute(HttpCall call, Object[] args) {
        Continuation<Object> continuation = (Continuation<Object>) args[args.length - 1];
        return HttpCallAwait.awaitResponse(call, continuation);
    }
}
