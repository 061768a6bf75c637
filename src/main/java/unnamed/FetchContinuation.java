/*
 * Continuation for the suspending Fetcher.fetch. On resume it stores the result, flags label with
 * the sign bit and calls fetch again with null arguments and itself. fetch then continues from the
 * state kept in data and callFactory instead of those nulls.
 */
package unnamed;

import okhttp3.Call;

public final class FetchContinuation extends Continuation2 {
    public Object data;
    public Call.Factory callFactory;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Fetcher.fetch(null, null, null, this);
    }

    public FetchContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }
}
