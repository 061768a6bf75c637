/*
 * Turns a response body into nothing: closing it at once frees the underlying connection, and
 * callers always receive null.
 */
package unnamed;

import okhttp3.ResponseBody;

/** A body declared Void: closed unread, null. */
public final class VoidConverter implements Mapper {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public Object transform(Object obj) {
        ((ResponseBody) obj).close();
        return null;
    }
}
