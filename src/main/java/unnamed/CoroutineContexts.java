package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * The context helpers of kotlinx.coroutines (CoroutineContext.kt), served by the library itself.
 */
public abstract class CoroutineContexts {
   /**
    * Folds each context to check whether it holds scoped elements; unscoped pairs are just added
    * together.
    */
   public static final CoroutineContext mergeContexts(CoroutineContext left, CoroutineContext right, boolean scoped) {
      // kotlinx.coroutines folds both contexts and copies their copyable (scoped) elements;
      // unscoped pairs are just added together.
      return CoroutineContextKt.newCoroutineContext(left, right);
   }

   public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
      // Adds the default dispatcher only when the merge has no dispatcher and is not already that
      // default.
      return CoroutineContextKt.newCoroutineContext(scope, context);
   }

   /**
    * Walks up the caller frames to the nearest context-saving frame and records the context and
    * result there, but only when the context carries the undispatched marker.
    */
   public static final UndispatchedCoroutine probeCoroutineResumed(Continuation continuation, CoroutineContext context, Object result) {
      return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, result);
   }
}
