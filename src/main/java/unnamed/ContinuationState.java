/*
 * Holds the suspended state of BitmapDecodeTask.decodeBitmap: result and label hold the value to
 * resume with and the step, and invokeSuspend stores the value and re-enters decodeBitmap with
 * this same object.
 */
package unnamed;

public final class ContinuationState extends Continuation3 {
    public Object result;

    public int label;

    public final BitmapDecodeTask source;

    public Job3 state;

    public ContinuationState(BitmapDecodeTask bitmapDecodeTask, Continuation3 continuation) {
        super(continuation);
        this.source = bitmapDecodeTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.source.decodeBitmap((ContinuationState) this);
    }
}
