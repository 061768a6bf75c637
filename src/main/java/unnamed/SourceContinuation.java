/*
 * Continuation that resumes FrameRepositoryOps.clearFrameTables. Each resume stores the result,
 * sets the sign bit of label and calls it again with this object.
 */
package unnamed;

public final class SourceContinuation extends Continuation3 {
    public Object result;
    public int label;
    public AppDatabase2 source;

    public SourceContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return FrameRepositoryOps.clearFrameTables(null, this);
    }

}
