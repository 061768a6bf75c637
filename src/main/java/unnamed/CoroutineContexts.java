package unnamed;

public abstract class CoroutineContexts {
   /**
    * Folds each context to check whether it holds scoped elements; unscoped pairs are just added
    * together.
    */
   public static final Gc mergeContexts(Gc left, Gc right, boolean scoped) {
      Object emptyContexts = right;
      Boolean initial = false;
      boolean leftScoped = (Boolean)left.fold(initial, new FoldFunction(2));
      boolean rightScoped = (Boolean)right.fold(initial, new FoldFunction(2));
      if (!leftScoped && !rightScoped) {
         return left.plus(right);
      } else {

         CoroutineContexts2 empty = CoroutineContexts2.INSTANCE;
         // Only scoped input takes the slower path: left is refolded from the empty context, and
         // right is refolded only when it is scoped itself.
         Gc combined = (Gc)left.fold(empty, new FoldFunction(3));
         if (rightScoped) {
            emptyContexts = right.fold(empty, new FoldFunction(4));
         }

         // When right is not scoped it is added unchanged.
         Gc result = combined.plus((Gc)emptyContexts);
         return result;
      }
   }

   public static final Gc newCoroutineContext(Pc scope, Gc context) {
      // Adds the default dispatcher only when the merge has no dispatcher and is not already that
      // default.
      Gc merged = mergeContexts(scope.getCoroutineContext(), context, true);
      DefaultDispatcher defaultSpec = DefaultsHolder.defaultSpec;
      return merged != defaultSpec && merged.get(DispatcherKey.KEY) == null ? merged.plus(defaultSpec) : merged;
   }

   /**
    * Walks up the caller frames to the nearest context-saving frame and records the context and
    * result there, but only when the context carries the undispatched marker.
    */
   public static final ContextSavingFrame probeCoroutineResumed(Continuation2 continuation, Gc context, Object result) {
      ContextSavingFrame value = null;
      if (continuation instanceof StackFrame && context.get(UndispatchedKey.INSTANCE) != null) {
         StackFrame suspendFrame = (StackFrame)continuation;

         // The walk stops at a boundary frame, at the top of the stack, or at the first saving
         // frame; a boundary frame yields null.
         while (!(suspendFrame instanceof BoundaryFrame)) {
            suspendFrame = suspendFrame.getCallerFrame();
            if (suspendFrame == null) {
               break;
            }

            if (suspendFrame instanceof ContextSavingFrame) {
               value = (ContextSavingFrame)suspendFrame;
               break;
            }
         }

         if (value != null) {
            value.saveContext(context, result);
         }

         return value;
      } else {
         return null;
      }
   }
}
