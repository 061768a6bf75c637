/*
 * A cloneable, cancellable asynchronous call built on an OkHttp Request.
 */
package unnamed;

import okhttp3.Request;

public interface HttpCall extends Cloneable {
    void enqueue(HttpCallback callback);

    void cancel();

    HttpCall clone();

    boolean isCanceled();

    Request request();
}
