/*
 * Continuation for a suspended resolvePainter call, with slots for a ContentScope, the resumed
 * result and a label. When resumed it calls resolvePainter again and passes itself.
 */
package unnamed;

public final class SuspendContinuation extends ResumableContinuation {
    public ContentScope state;
    public Object result;
    public int label;
    public final PainterResolver owner;

    public SuspendContinuation(PainterResolver painterResolver, ResumableContinuation continuation) {
        super(continuation);
        this.owner = painterResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored before the call, and the sign bit of label is set while its other
        // bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolvePainter(null, null, this);
    }
}
