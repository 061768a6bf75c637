/*
 * Resumes a suspended owner.call. It stores the resume result, sets the sign bit of label, and
 * re-enters call with itself; a suspension marker passes through unchanged, and any other outcome
 * is wrapped in SuspendedValue.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation3 {
   public int label;
   public Object result;
   public final SuspendOwner owner;

   public SuspendCallContinuation(SuspendOwner owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.call(null, 0, 0L, this);
      if (outcome == SuspendState.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new SuspendedValue(outcome);
      }
   }
}
