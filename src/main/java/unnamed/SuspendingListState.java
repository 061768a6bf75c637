/*
 * Continuation frame for a suspending Flows.forEachItem call: resuming stores the value in
 * current, sets the sign bit of label while keeping its lower bits, and calls forEachItem again
 * with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendingListState extends Continuation2 {
    public Object current;
    public FilterDao source;
    public Iterator iterator;
    public int label;
    public List items;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.current = obj;
        this.label |= Integer.MIN_VALUE;
        return Flows.forEachItem(null, null, this);
    }

    public SuspendingListState(CoroutineContinuation continuation) {
        super(continuation);
    }
}
