/*
 * The okhttp call is created lazily by getRawCall under this object's lock. If creation throws a
 * RuntimeException or Error, that failure is stored and thrown again on every later attempt.
 * enqueue marks the call as executed and hands okhttp a ResultEnvelope, which converts the answer
 * through parseResponse. cancel can arrive before or after the raw call exists: the volatile flag
 * covers the before case and enqueue checks it.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.Buffer;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One call of a service method: builds the okhttp request from the arguments when first needed,
 * runs it on the call factory and converts the answer's body with the method's converter. Can run
 * once; clone gives a fresh call for the same arguments.
 */
public final class ServiceCall implements HttpCall {
    public final RequestFactory requestFactory;
    public final Object instance;
    public final Object[] args;
    public final Call.Factory callFactory;
    public final Mapper responseConverter;

    /**
     * Volatile so cancel and isCanceled can read and write it without the lock.
     */
    private volatile boolean canceled;
    private Call rawCall;
    private Throwable creationFailure;
    /**
     * Guarded by the lock; once set it is never reset, so each instance is enqueued at most once.
     */
    private boolean executed;

    public ServiceCall(RequestFactory requestFactory, Object instance, Object[] args,
                       Call.Factory callFactory, Mapper responseConverter) {
        this.requestFactory = requestFactory;
        this.instance = instance;
        this.args = args;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public synchronized Request request() {
        try {
            return getRawCall().request();
        } catch (IOException e) {
            throw new RuntimeException("Unable to create request.", e);
        }
    }

    /**
     * Callers hold the lock. A stored RuntimeException or Error is thrown again without retrying.
     * An IOException thrown during creation is not stored, so the next attempt tries again.
     */
    private Call getRawCall() throws IOException {
        if (rawCall != null) {
            return rawCall;
        }
        if (creationFailure != null) {
            if (creationFailure instanceof IOException) {
                throw (IOException) creationFailure;
            } else if (creationFailure instanceof RuntimeException) {
                throw (RuntimeException) creationFailure;
            }
            throw (Error) creationFailure;
        }
        try {
            rawCall = callFactory.newCall(requestFactory.create(args));
            return rawCall;
        } catch (RuntimeException | Error e) {
            creationFailure = e;
            throw e;
        }
    }

    @Override
    public void enqueue(final HttpCallback callback) {
        Call call;
        Throwable failure = null;
        synchronized (this) {
            // A second enqueue throws, even when the first one only delivered a creation failure.
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
            call = null;
            try {
                call = getRawCall();
            } catch (Throwable t) {
                failure = t;
            }
        }
        // The failure is reported after the lock is released, so the callback's code never runs
        // while holding it.
        if (failure != null) {
            callback.onFailure(failure);
            return;
        }
        // Covers a cancel that ran before the raw call existed; okhttp then reports the enqueued
        // call as failed.
        if (canceled) {
            call.cancel();
        }
        // ResultEnvelope kind 18 parses the answer through parseResponse and hands it on.
        call.enqueue(new ResultEnvelope(18, callback, this));
    }

    /**
     * A non-2xx answer keeps its (buffered) body on the response and has no converted body; 204
     * and 205 have none either; any other answer's body goes through the converter.
     */
    public HttpResult parseResponse(Response rawResponse) throws IOException {
        ResponseBody rawBody = rawResponse.body();
        int code = rawResponse.code();
        // For a non-2xx answer, such as 404, the body is read fully into memory and the original
        // is closed. The result then holds the error body without an open connection, keeping its
        // content type and length.
        if (code < 200 || code >= 300) {
            try {
                Buffer buffer = new Buffer();
                rawBody.source().readAll(buffer);
                ResponseBody errorBody = ResponseBody.create(buffer, rawBody.contentType(), rawBody.contentLength());
                return new HttpResult(rawResponse.newBuilder().body(errorBody).build(), null);
            } finally {
                rawBody.close();
            }
        }
        // 204 and 205 carry no content, so the body is closed and nothing is converted.
        if (code == 204 || code == 205) {
            rawBody.close();
            return new HttpResult(rawResponse, null);
        }
        try {
            Object body = responseConverter.transform(rawBody);
            return new HttpResult(rawResponse, body);
        } catch (UncheckedIOException e) {
            // Converters wrap their I/O failures; the callback gets the IOException itself.
            throw e.getCause();
        }
    }

    @Override
    public void cancel() {
        // The flag is set before rawCall is read. Either the raw call is canceled here, or an
        // enqueue that creates it later sees the flag.
        canceled = true;
        Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        // The fast path uses the volatile flag; otherwise okhttp's own state is checked under the
        // lock.
        if (canceled) {
            return true;
        }
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }

    @Override
    public ServiceCall clone() {
        // The copy is not executed, not canceled and has no raw call; it shares the same args
        // array and factories.
        return new ServiceCall(requestFactory, instance, args, callFactory, responseConverter);
    }
}
