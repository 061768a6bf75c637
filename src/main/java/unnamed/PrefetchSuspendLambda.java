/*
 * Coroutine body that asks for more items when the list is near its end. If the list is not empty
 * and its last index is at most 10 past the current load index, it calls onNearEnd once and
 * finishes. create copies the captured list, callback and state into a fresh instance for each
 * launch, and invoke builds one and runs it.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrefetchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   public final List items;
   public final Function0 onNearEnd;
   public final State loadIndex;

   public PrefetchSuspendLambda(List resultList, Function0 onNearEnd, State loadIndex, Continuation resultContinuation) {
      super(2, resultContinuation);
      this.items = resultList;
      this.onNearEnd = onNearEnd;
      this.loadIndex = loadIndex;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Function0 onNearEnd = this.onNearEnd;
      State loadIndex = this.loadIndex;
      // The coroutine scope passed in is not stored; only the captured values carry over.
      return new PrefetchSuspendLambda(items, onNearEnd, loadIndex, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((PrefetchSuspendLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // A failed result is rethrown before any work is done.
      ResultKt.throwOnFailure(value);
      List list = items;
      if (!((Collection)list).isEmpty()) {
         int lastIndex = CollectionsKt.getLastIndex(list);
         // request more items once the loaded position gets close to the end
         if (lastIndex - ((Number) loadIndex.getValue()).intValue() <= 10) {
            onNearEnd.invoke();
         }
      }

      return UnitValue.INSTANCE;
   }
}
