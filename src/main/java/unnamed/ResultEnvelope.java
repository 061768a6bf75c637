/*
 * Adapts okhttp's asynchronous Callback to an HttpCallback when kind is 18: a response is parsed
 * by the ServiceCall, then either the parsed result or the parse error is handed on, and transport
 * failures are passed straight through. Any other kind throws IllegalStateException on either
 * callback.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One class serves many roles, chosen by kind. The meaning of primary and detector depends on the
 * constructor used. The roles that copied library internals are kept in
 * library-copies/ResultEnvelope.java; kind 18, the okhttp callback of a service call (primary the
 * HttpCallback, detector the ServiceCall), remains.
 */
public class ResultEnvelope implements Callback
{
    /**
     * Fixed at construction; only 18 is accepted by the okhttp callback methods below.
     */
    public final int kind;
    public Object primary;
    public Object detector;

    public ResultEnvelope(int kind)
    {
        this.kind = kind;
    }

    public ResultEnvelope(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.primary = first;
        this.detector = second;
    }

    /**
     * Argument order is reversed from the three-argument constructor: the second argument becomes
     * detector and the last becomes primary.
     */
    public ResultEnvelope(int kind, Object second, boolean flag, Object first)
    {
        this.kind = kind;
        this.detector = second;
        this.primary = first;
    }

    public ResultEnvelope(Object first, int kind)
    {
        this.kind = kind;
        this.detector = null;
        this.primary = first;
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        switch (this.kind)
        {
            case 18:
            {
                HttpCallback callback = (HttpCallback) this.primary;
                ServiceCall request = (ServiceCall) this.detector;
                HttpResult parsed;
                // A parse error is reported through callback.onFailure instead of onResponse,
                // after ErrorUtils has had the chance to rethrow it.
                try {
                    parsed = request.parseResponse(response);
                } catch (Throwable e) {
                    ErrorUtils.throwIfFatal(e);
                    // If the callback's own failure handler throws, the error is printed and
                    // swallowed so it does not propagate back into okhttp.
                    try {
                        callback.onFailure(e);
                        return;
                    } catch (Throwable e1) {
                        ErrorUtils.throwIfFatal(e1);
                        e1.printStackTrace();
                        return;
                    }
                }
                // Kept outside the parsing try block, so an exception thrown by onResponse is not
                // reported again as a failure to the same callback.
                try {
                    callback.onResponse(request, parsed);
                } catch (Throwable e) {
                    ErrorUtils.throwIfFatal(e);
                    e.printStackTrace();
                }
                return;
            }

            default:
                throw new IllegalStateException("ResultEnvelope kind " + this.kind + " is no okhttp callback");
        }
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        switch (this.kind)
        {
            case 18:
                // The IOException reaches the callback unchanged; no ServiceCall is involved on
                // this path.
                try {
                    ((HttpCallback) this.primary).onFailure(e);
                } catch (Throwable e1) {
                    ErrorUtils.throwIfFatal(e1);
                    e1.printStackTrace();
                }
                return;

            default:
                throw new IllegalStateException("ResultEnvelope kind " + this.kind + " is no okhttp callback");
        }
    }
}
