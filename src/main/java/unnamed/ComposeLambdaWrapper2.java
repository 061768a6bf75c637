/*
 * Function2 used to re-run one of two composables with a saved value, content and flags when
 * invoked with a Composer. Kind 0 calls Grid2WorkLayout with content as a Function1. Any other
 * kind calls AfterProPayment with content as a Function0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {

   public final int kind;

   public final int value;
   public final Callback5 content;
   public final int changedFlags;

   public ComposeLambdaWrapper2(int value, Callback5 content, int flags, int kind) {
      this.kind = kind;
      this.value = value;
      this.content = content;
      this.changedFlags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();

      switch (kind) {
         case 0: {
            // Sets the lowest bit of the saved flags, then passes them through updateChangedFlags
            // before the composable is called again.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            Grid2WorkLayouts.Grid2WorkLayout(this.value, (Function1) content, composer, flags);
            return UnitValue.INSTANCE;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ProPaymentDialogKt.AfterProPayment((Function0) content, composer, this.value, flags);
            return UnitValue.INSTANCE;
         }
      }
   }
}
