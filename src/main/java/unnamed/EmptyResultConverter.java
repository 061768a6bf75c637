/*
 * Single shared instance; transform expects a ResponseBody, closes it without reading so its
 * connection is freed, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import okhttp3.ResponseBody;

/** A body declared Unit (a suspend method with no result): closed unread, Unit. */
public final class EmptyResultConverter implements Mapper {
    public static final EmptyResultConverter INSTANCE = new EmptyResultConverter();

    @Override
    public Object transform(Object obj) {
        ((ResponseBody) obj).close();
        return Unit.INSTANCE;
    }
}
