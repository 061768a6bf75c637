/*
 * Coroutine body that launches two children, SavePaymentConfigJob and then
 * SaveServerConfigSuspendLambda, into the scope it receives. Both are built around the same
 * SettingsRepository. The value returned by the second launch becomes the body's result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PipelineStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SettingsRepository pipeline;

   public PipelineStartCoroutine(SettingsRepository var1, Continuation var2) {
      super(2, var2);
      this.pipeline = var1;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      PipelineStartCoroutine var3 = new PipelineStartCoroutine(this.pipeline, var2);
      // The scope given to create is kept in value, because invokeSuspend needs it to launch the
      // children.
      var3.value = var1;
      return var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      return ((PipelineStartCoroutine)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      CoroutineScope var3 = (CoroutineScope)this.value;
      SettingsRepository var4 = this.pipeline;
      // Launched first; its return value is discarded. Only the second launch's value is returned
      // to the caller.
      CoroutineLauncher.startCoroutineWithDefaults(var3, null, null, (Function2) new SavePaymentConfigJob(var4), 3);
      return CoroutineLauncher.startCoroutineWithDefaults(var3, null, null, (Function2) new SaveServerConfigSuspendLambda(var4), 3);
   }
}
