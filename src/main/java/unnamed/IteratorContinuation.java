/*
 * Continuation state for ListEmitHelper.emit. It keeps the collector, list, iterator, result and
 * label across suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IteratorContinuation extends Continuation3 {
  public EntityFlowCollector collector;
  public List list;
  public Iterator iterator;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, then re-enters ListEmitHelper.emit with null arguments and this
    // continuation, which carries the saved state.
    this.label |= Integer.MIN_VALUE;
    return ListEmitHelper.emit(null, null, this);
  }

  public IteratorContinuation(Continuation2 completion) {
    super(completion);
  }
}
