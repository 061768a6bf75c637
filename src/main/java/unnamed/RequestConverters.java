/*
 * Stateless identity mapper shared through INSTANCE; transform hands back the very object it got.
 */
package unnamed;

/** A RequestBody argument sent as it is. */
public final class RequestConverters implements Mapper {
    public static final RequestConverters INSTANCE = new RequestConverters();

    @Override
    public Object transform(Object obj) {
        return obj;
    }
}
