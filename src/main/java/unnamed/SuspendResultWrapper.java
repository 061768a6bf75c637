/*
 * Continuation that stores the resumed result and sets the sign bit of state while keeping its
 * other bits. It then re-enters PainterResources.resolve with itself.
 */
package unnamed;

public final class SuspendResultWrapper extends Continuation3 {
    public Object result;
    public int state;

    public SuspendResultWrapper(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return PainterResources.resolve(null, 0, this);
    }
}
