/*
 * Holds the suspended state of CollectFlow.collect: collector, items, iterator and step. Resuming
 * stores the incoming result, flags labelState and re-enters collect with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CollectContinuation4
extends Continuation3 {
    public EncryptedZipDao collector;
    public List items;
    public Iterator iterator;
    public Object result;
    public int labelState;

    public CollectContinuation4(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the lower bits, so the stored step number survives the flag.
        this.labelState = Integer.MIN_VALUE | this.labelState;
        return CollectFlow.collect(null, null, this);
    }
}
