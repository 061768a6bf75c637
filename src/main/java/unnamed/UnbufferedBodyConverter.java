/*
 * Stateless identity mapper: transform returns its argument untouched, so one shared INSTANCE
 * serves every caller.
 */
package unnamed;

/** A ResponseBody handed over as it is, still streaming (methods marked UnbufferedBody). */
public final class UnbufferedBodyConverter implements Mapper {
    public static final UnbufferedBodyConverter INSTANCE = new UnbufferedBodyConverter();

    @Override
    public Object transform(Object obj) {
        return obj;
    }
}
