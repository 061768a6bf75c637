/*
 * Base continuation for coroutines that may run only in the empty context. The constructor rejects
 * a completion that has any other context, and getContext always reports the empty one.
 */
package unnamed;

public abstract class RestrictedSuspensionContinuation extends BaseContinuation {
   public RestrictedSuspensionContinuation(Continuation2 completion) {
      super(completion);
      if (completion != null) {
         if (completion.getContext() != CoroutineContexts2.EMPTY) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
         }
      }
   }

   @Override
   public ContinuationContext getContext() {
      return CoroutineContexts2.EMPTY;
   }
}
