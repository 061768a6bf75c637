/*
 * Continuation for the suspending ResponseConverter.readBody. On resume it stores the resumed
 * value, flags label and calls readBody again with itself as the continuation, so readBody
 * continues from the state held in this object.
 */
package unnamed;

import okio.Buffer;

public final class BufferContinuation extends Continuation2 {
    public final ResponseConverter converter;
    public Buffer buffer;
    public Object result;
    public int label;

    public BufferContinuation(ResponseConverter converter, Continuation2 continuation) {
        super(continuation);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, which lets readBody
        // tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ResponseConverter.readBody(this.converter, null, this);
    }
}
