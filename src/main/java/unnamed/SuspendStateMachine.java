/*
 * Continuation holding a StateOwner's suspended step state. On resume it stores the result, flags
 * the label and calls step again with itself.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
   public int label;
   public Object result;
   public final StateOwner owner;
   public Collector collector;

   public SuspendStateMachine(StateOwner var1, ContinuationImpl var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // the sign bit marks a call resumed from suspension
      this.label |= Integer.MIN_VALUE;
      return owner.step(null, this);
   }
}
