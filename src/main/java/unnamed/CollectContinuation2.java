/*
 * Continuation that keeps a FlowOperator's collect state between suspensions and, on resume,
 * re-enters the owner's collect method.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationImpl {
   public SafeFlowCollector currentCollector;
   public int label;
   public FlowCollector previousCollector;
   public FlowOperator previousState;
   public Object result;
   public final FlowOperator owner;

   public CollectContinuation2(FlowOperator var1, Continuation var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // the sign bit marks a call resumed from suspension
      this.label |= Integer.MIN_VALUE;
      // collect is re-entered with this continuation, which carries the stored result and the
      // flagged label.
      return owner.collect(null, this);
   }
}
