/*
 * Coroutine body that calls an action when the list's last index minus the current count in the
 * state is at most ten. create copies the list, action and state into a new instance, and invoke
 * runs that copy's check immediately.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NearEndPrefetchCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;
   public final State countState;
   public final List list;

   public NearEndPrefetchCheck(List var1, Function0 var2, State var3, Continuation var4) {
      super(2, var4);
      this.list = var1;
      this.action = var2;
      this.countState = var3;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      // Whatever scope is passed in is replaced by the list, so nothing from the scope reaches the
      // new instance.
      var1 = this.list;
      Function0 var3 = this.action;
      NearEndPrefetchCheck var4 = new NearEndPrefetchCheck((List)var1, var3, this.countState, var2);
      return var4;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      return ((NearEndPrefetchCheck)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      List var2 = this.list;
      // Nothing happens for an empty list, whatever the count.
      if (!var2.isEmpty()) {
         Number var3 = (Number)this.countState.getValue();
         // Example: 11 items give last index 10. A count of 0 gives 10 - 0 = 10, so the action
         // fires at once. Larger lists need the count to reach size - 11 first.
         if (CollectionsKt.getLastIndex(var2) - var3.intValue() <= 10) {
            this.action.invoke();
         }
      }

      return UnitValue.INSTANCE;
   }
}
